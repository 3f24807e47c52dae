/*
 * One-argument callback with two modes. Kind 0 treats value as a list of one-argument functions
 * and calls each, in index order, with the same argument. Other kinds unbox the argument as a
 * Number, ignore it and return the stored value.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListDispatcher extends LambdaBase implements Function1 {
    public final int kind;
    public final Object value;

    public ListDispatcher(int kind, Object value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    Object value = this.value;
                    // The size is read once, so functions added during the loop are not called in
                    // this pass, and removing entries makes get throw.
                    int size = ((List) value).size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) ((List) value).get(i)).invoke(argument);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Number) argument).intValue();
                    return this.value;
                }
        }
    }
}
