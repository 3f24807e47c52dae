/*
 * The slot table writer that recorded operations edit: Compose's SlotWriter.
 */
package app.core;

import androidx.compose.runtime.SlotWriter;

public final class SlotEditor {
    public final SlotWriter writer;

    public SlotEditor(SlotWriter writer) {
        this.writer = writer;
    }
}
