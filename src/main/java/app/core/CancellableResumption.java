/*
 * A continuation that can be cancelled and resumed at most once, in two steps through tryResume
 * and completeResume when needed (kotlinx.coroutines' CancellableContinuation).
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface CancellableResumption extends Continuation<Object> {
    boolean cancel(Throwable cause);

    void resume(Object value, TriFunction onCancellation);

    ResumeToken tryResume(Object value, TriFunction onCancellation);

    void completeResume(Object token);

    @Override
    TaskContext getContext();
}
