/*
 * Base of the lambda classes: Kotlin's Lambda, which carries the arity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
