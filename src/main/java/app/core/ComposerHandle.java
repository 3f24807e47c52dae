/*
 * ComposerHandle: a composer as its composition contexts see it: its parent context, the
 * composition it composes, its slot table (the key under which inspection tables record it) and
 * the number of child compositions currently composing.
 */
package app.core;

import androidx.compose.runtime.ControlledComposition;

public class ComposerHandle {
    public final CompositionParent parentContext;
    public final ControlledComposition composition;
    public final Object slotTable;
    public int childrenComposing;

    public ComposerHandle(CompositionParent parentContext, ControlledComposition composition, Object slotTable) {
        this.parentContext = parentContext;
        this.composition = composition;
        this.slotTable = slotTable;
    }
}
