/*
 * The Compose semantics action keys a text field sets (from androidx's SemanticsActions).
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Each key is read once, when the class is first loaded, from the SemanticsActions object, so
 * every caller shares the very key instance the semantics tree compares against.
 */
public final class ActionKeys {
    /**
     * setText and the keys after it are raw SemanticsPropertyKey types, so the compiler does not
     * check the type of a value stored under them.
     */
    public static final SemanticsPropertyKey setText = SemanticsActions.INSTANCE.getSetText();
    public static final SemanticsPropertyKey insertTextAtCursor = SemanticsActions.INSTANCE.getInsertTextAtCursor();
    public static final SemanticsPropertyKey setSelection = SemanticsActions.INSTANCE.getSetSelection();
    public static final SemanticsPropertyKey onImeAction = SemanticsActions.INSTANCE.getOnImeAction();
    public static final SemanticsPropertyKey onClick = SemanticsActions.INSTANCE.getOnClick();
    public static final SemanticsPropertyKey onLongClick = SemanticsActions.INSTANCE.getOnLongClick();
    public static final SemanticsPropertyKey copyText = SemanticsActions.INSTANCE.getCopyText();
    public static final SemanticsPropertyKey cutText = SemanticsActions.INSTANCE.getCutText();
    public static final SemanticsPropertyKey pasteText = SemanticsActions.INSTANCE.getPasteText();

    /**
     * Private so that the class is only a holder of constants.
     */
    private ActionKeys() {
    }
}
