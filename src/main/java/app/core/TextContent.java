/*
 * The text a field shows after its visual transformation (Compose's TransformedText).
 */
package app.core;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;

public final class TextContent {
    public final TransformedText transformed;
    public final AnnotatedString text;

    public TextContent(TransformedText transformed) {
        this.transformed = transformed;
        this.text = transformed.getText();
    }
}
