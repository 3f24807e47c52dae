/*
 * Zero-argument callback over a SaveTarget. Kind 0 saves. Any other kind closes the target through
 * closeFinally only when its options.closeOnSave flag is set, and otherwise does nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveAction extends LambdaBase implements Function0 {
    public final int kind;
    public final SaveTarget target;

    public SaveAction(SaveTarget target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.target.save();
                    return Unit.INSTANCE;
                }
            default:
                {
                    SaveTarget target = this.target;
                    if (target.options.closeOnSave) {
                        CloseableUtils.closeFinally(target);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
