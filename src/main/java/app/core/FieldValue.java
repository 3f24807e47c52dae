/*
 * A text field's value (Compose's TextFieldValue) with its selection packed as (start, end).
 */
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;

public final class FieldValue {
    public final TextFieldValue value;
    public final long selection;

    public FieldValue(TextFieldValue value) {
        this.value = value;
        this.selection = TextValues.selection(value);
    }
}
