/*
 * The setSelection semantics action of a text field. Offsets not relative to the original text
 * are mapped back through the offset map. An unchanged selection, a disabled field or offsets
 * outside the text give false (the last also leaves selection mode); otherwise selection mode is
 * entered for a non-empty range on the transformed text, left otherwise, and the new selection is
 * sent to the field.
 */
package app.core;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.functions.Function3;

public final class SelectionAction implements Function3<Integer, Integer, Boolean, Boolean> {
    public final OffsetMap offsetMap;
    public final boolean enabled;
    public final FieldValue value;
    public final SelectionManager selectionManager;
    public final FieldState state;

    public SelectionAction(OffsetMap offsetMap, boolean enabled, FieldValue value, SelectionManager selectionManager, FieldState state) {
        this.offsetMap = offsetMap;
        this.enabled = enabled;
        this.value = value;
        this.selectionManager = selectionManager;
        this.state = state;
    }

    @Override
    public Boolean invoke(Integer selectionStart, Integer selectionEnd, Boolean relativeToOriginalText) {
        OffsetMapping mapping = offsetMap.mapping;
        int start = relativeToOriginalText ? selectionStart : mapping.transformedToOriginal(selectionStart);
        int end = relativeToOriginalText ? selectionEnd : mapping.transformedToOriginal(selectionEnd);
        if (!enabled) {
            return false;
        }
        if (start == TextValues.start(value.selection) && end == TextValues.end(value.selection)) {
            return false;
        }
        AnnotatedString text = value.value.getAnnotatedString();
        TextFieldSelectionManager manager = selectionManager.manager;
        if (Math.min(start, end) >= 0 && Math.max(start, end) <= text.length()) {
            if (relativeToOriginalText || start == end) {
                manager.exitSelectionMode$foundation_release();
            } else {
                manager.enterSelectionMode$foundation_release(true);
            }
            state.state.getOnValueChange().invoke(TextValues.valueWithSelection(text, start, end));
            return true;
        }
        manager.exitSelectionMode$foundation_release();
        return false;
    }
}
