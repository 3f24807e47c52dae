/*
 * UiComposer: the real Composer seen by the content lambdas, with the inserting flag and
 * the compound key hash mirrored in public fields after each call they make, plus the short names
 * they use (endGroup/end, isSkipping, currentLocals).
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public class UiComposer extends ComposerDelegate {
    public boolean inserting;
    public int compoundKeyHash;

    /** A UiComposer given here is unwrapped, so wrappers never stack. */
    public UiComposer(Composer composer) {
        super(composer instanceof ComposerDelegate ? ((ComposerDelegate) composer).composer : composer);
        sync();
    }

    private void sync() {
        inserting = getInserting();
        compoundKeyHash = getCompoundKeyHash();
    }

    @Override
    public void startNode() {
        super.startNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        super.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        super.useNode();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        super.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        super.endReplaceGroup();
        sync();
    }

    @Override
    public void endNode() {
        super.endNode();
        sync();
    }

    @Override
    public void skipToGroupEnd() {
        super.skipToGroupEnd();
        sync();
    }

    /** Closes a node opened by startNode when node is true, otherwise a replace group. */
    public void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    /** The same as endGroup. */
    public void end(boolean node) {
        endGroup(node);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    /** The composition locals in scope, to set on a new layout node. */
    public LocalsMap currentLocals() {
        return new LocalsMap(getCurrentCompositionLocalMap());
    }
}
