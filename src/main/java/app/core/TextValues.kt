/*
 * TextValues: Compose text value classes (TextRange, ImeAction, TextFieldValue) built from and
 * read as the packed Longs and Ints that the Java text field code keeps.
 */
package app.core

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

object TextValues {
    private val imeActions = listOf(
        ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search,
        ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done
    )

    /** The packed (start, end) of a text field value's selection. */
    @JvmStatic
    fun selection(value: TextFieldValue): Long = packInts(value.selection.start, value.selection.end)

    /** The TextRange for a packed (start, end), boxed. */
    @JvmStatic
    fun textRange(packed: Long): Any = TextRange(unpackInt1(packed), unpackInt2(packed))

    @JvmStatic
    fun start(packed: Long): Int = unpackInt1(packed)

    @JvmStatic
    fun end(packed: Long): Int = unpackInt2(packed)

    /** The int code of an IME action (ImeAction's hash code is its value). */
    @JvmStatic
    fun imeActionCode(action: ImeAction): Int = action.hashCode()

    /** The ImeAction with the given code, boxed. */
    @JvmStatic
    fun imeAction(code: Int): Any = imeActions.first { it.hashCode() == code }

    /** text with the cursor after its last character. */
    @JvmStatic
    fun valueWithCursorAtEnd(text: String): TextFieldValue = TextFieldValue(text, TextRange(text.length))

    /** text with the cursor at the given offset. */
    @JvmStatic
    fun valueWithCursor(text: String, cursor: Int): TextFieldValue = TextFieldValue(text, TextRange(cursor))

    /** The same text with the selection from start to end. */
    @JvmStatic
    fun valueWithSelection(text: AnnotatedString, start: Int, end: Int): TextFieldValue = TextFieldValue(text, TextRange(start, end))
}
