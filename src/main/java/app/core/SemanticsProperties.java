/*
 * The Compose semantics properties a text field sets (from androidx's SemanticsProperties).
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsProperties {
    /**
     * Every key below is read from this one runtime instance, so the constants here are the keys
     * Compose's own SemanticsProperties returns.
     */
    private static final androidx.compose.ui.semantics.SemanticsProperties PROPERTIES =
            androidx.compose.ui.semantics.SemanticsProperties.INSTANCE;

    /**
     * These three are wrapped so setValue goes through SemanticsPropertyReceiver, which turns a
     * SemanticsValue such as SelectionRange into Compose's type first.
     */
    public static final SemanticsProperty editableText = new SemanticsProperty(PROPERTIES.getEditableText());
    public static final SemanticsProperty selectionRange = new SemanticsProperty(PROPERTIES.getTextSelectionRange());
    public static final SemanticsProperty isEditable = new SemanticsProperty(PROPERTIES.getIsEditable());
    /**
     * Kept as bare keys, with no setValue wrapper.
     */
    public static final SemanticsPropertyKey disabled = PROPERTIES.getDisabled();
    public static final SemanticsPropertyKey imeAction = PROPERTIES.getImeAction();

    private SemanticsProperties() {
    }
}
