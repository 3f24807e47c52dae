/*
 * Two text field semantics actions over a FieldState. Built with mode 2 it is the text layout
 * result getter: it adds the field's current layout result to the given list, or answers false
 * while there is none. Built with a receiver it is setText: the field's whole text is replaced by
 * the given text with the cursor at its end, through the input session when one is open.
 */
package app.core;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.TextInputSession;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class FieldAction implements Function1<Object, Boolean> {
    /** Mode of the setText action. */
    public static final int SET_TEXT = 0;

    public final FieldState state;
    public final int mode;
    public final SemanticsPropertyReceiver receiver;

    public FieldAction(FieldState state, int mode) {
        this.state = state;
        this.mode = mode;
        this.receiver = null;
    }

    public FieldAction(FieldState state, SemanticsPropertyReceiver receiver) {
        this.state = state;
        this.mode = SET_TEXT;
        this.receiver = receiver;
    }

    @Override
    public Boolean invoke(Object argument) {
        LegacyTextFieldState fieldState = state.state;
        if (mode != SET_TEXT) {
            TextLayoutResultProxy layout = fieldState.getLayoutResult();
            if (layout == null) {
                return false;
            }
            ((List) argument).add(layout.getValue());
            return true;
        }
        String text = ((AnnotatedString) argument).getText();
        TextInputSession session = fieldState.getInputSession();
        if (session != null) {
            TextFieldDelegate.Companion.onEditCommand$foundation_release(
                    Arrays.asList(new DeleteAllCommand(), new CommitTextCommand(text, 1)),
                    fieldState.getProcessor(), fieldState.getOnValueChange(), session);
        } else {
            fieldState.getOnValueChange().invoke(TextValues.valueWithCursorAtEnd(text));
        }
        return true;
    }
}
