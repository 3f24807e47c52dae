/*
 * The insertTextAtCursor semantics action of a text field: unless the field is read-only or
 * disabled, the given text replaces the selection and the cursor goes after it, through the input
 * session when one is open (finishing any composition first).
 */
package app.core;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.TextInputSession;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/**
 * Semantics handler whose invoke answers false without touching the field when it is read-only or
 * disabled, and true after it has routed the insertion.
 */
public final class InsertTextAction implements Function1<AnnotatedString, Boolean> {
    public final boolean readOnly;
    public final boolean enabled;
    public final FieldState state;
    public final SemanticsPropertyReceiver receiver;
    /**
     * Snapshot of the field's text and packed selection; only the path without an input session
     * reads it.
     */
    public final FieldValue value;

    public InsertTextAction(boolean readOnly, boolean enabled, FieldState state, SemanticsPropertyReceiver receiver, FieldValue value) {
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.state = state;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public Boolean invoke(AnnotatedString text) {
        if (readOnly || !enabled) {
            return false;
        }
        LegacyTextFieldState fieldState = state.state;
        TextInputSession session = fieldState.getInputSession();
        // With a session, FinishComposingTextCommand first commits any composing region, then
        // CommitTextCommand with new cursor position 1 leaves the cursor right after the inserted
        // text.
        if (session != null) {
            TextFieldDelegate.Companion.onEditCommand$foundation_release(
                    Arrays.asList(new FinishComposingTextCommand(), new CommitTextCommand(text, 1)),
                    fieldState.getProcessor(), fieldState.getOnValueChange(), session);
        } else {
            // Without a session the splice is done by hand: old "hello", selection (1, 3), text
            // "XY" gives "h" + "XY" + "lo" = "hXYlo", with the cursor at 1 + 2 = 3.
            String old = value.value.getText();
            int start = TextValues.start(value.selection);
            int end = TextValues.end(value.selection);
            String inserted = text.getText();
            String newText = old.substring(0, start) + inserted + old.substring(end);
            // The new value is handed to onValueChange only, so the field's owner decides whether
            // it is applied.
            fieldState.getOnValueChange().invoke(TextValues.valueWithCursor(newText, start + inserted.length()));
        }
        return true;
    }
}
