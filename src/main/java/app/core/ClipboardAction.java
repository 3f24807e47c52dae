/*
 * The long click and clipboard semantics actions of a text field, by mode: 1 enters selection
 * mode (long click), 2 copies, 3 cuts and 0 pastes, each through the field's selection manager.
 */
package app.core;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import kotlin.jvm.functions.Function0;

public final class ClipboardAction implements Function0<Boolean> {
    public final SelectionManager selectionManager;
    public final int mode;

    public ClipboardAction(SelectionManager selectionManager, int mode) {
        this.selectionManager = selectionManager;
        this.mode = mode;
    }

    @Override
    public Boolean invoke() {
        TextFieldSelectionManager manager = selectionManager.manager;
        switch (mode) {
            case 1:
                manager.enterSelectionMode$foundation_release(true);
                break;
            case 2:
                manager.copy$foundation_release(true);
                break;
            case 3:
                manager.cut$foundation_release();
                break;
            default:
                manager.paste$foundation_release();
                break;
        }
        return true;
    }
}
