/*
 * The selection and clipboard handling of a text field (foundation's TextFieldSelectionManager).
 */
package app.core;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class SelectionManager {
    public final TextFieldSelectionManager manager;

    public SelectionManager(TextFieldSelectionManager manager) {
        this.manager = manager;
    }
}
