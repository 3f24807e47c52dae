/*
 * The value that InputMapper collects per inset type: one androidx Insets. It stands apart from
 * app.core.Binding, which is a different class under the same short name; InputMapper imports
 * this one.
 */
package app.core.insets;

import androidx.core.graphics.Insets;

public final class Binding {

    public final Insets insets;

    public Binding(Insets insets) {
        this.insets = insets;
    }

    /** The larger of each side, as Insets.max gives it. */
    public static Binding combine(Binding a, Binding b) {
        return new Binding(Insets.max(a.insets, b.insets));
    }
}
