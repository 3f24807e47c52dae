/*
 * Static wrapper that returns a ViewStructure's extras Bundle through Android's getExtras.
 */
package app.core;

import android.os.Bundle;
import android.view.ViewStructure;

public abstract class StructureUtils {
    public static Bundle getExtras(ViewStructure viewStructure) {
        return viewStructure.getExtras();
    }
}
