/*
 * Maps offsets between a field's original and transformed text (Compose's OffsetMapping).
 */
package app.core;

import androidx.compose.ui.text.input.OffsetMapping;

public final class OffsetMap {
    public final OffsetMapping mapping;

    public OffsetMap(OffsetMapping mapping) {
        this.mapping = mapping;
    }
}
