/*
 * A thin delegate to kotlinx.coroutines' CancellableContinuationImpl, with its resume mode and
 * context as fields.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableResumptionImpl {
    public final CancellableContinuationImpl<Object> continuation;
    public final int resumeMode;
    public final TaskContext context;

    public CancellableResumptionImpl(CancellableContinuationImpl<Object> continuation) {
        this.continuation = continuation;
        this.resumeMode = continuation.resumeMode;
        this.context = new TaskContext(continuation.getContext());
    }

    public boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    public void invokeOnCancellation(SegmentNode segment, int index) {
        continuation.invokeOnCancellation(segment.segment, index);
    }

    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    public void resumeImpl(Object value, int mode, CancellationHandler onCancellation) {
        continuation.resumeImpl$kotlinx_coroutines_core(value, mode, onCancellation);
    }

    /** The token of a claimed resume, or null when the continuation was already resumed or cancelled. */
    public ResumeToken tryResume(Object value, OwnerLambda onCancellation) {
        Object token = continuation.tryResume(value, null, onCancellation);
        return token == null ? null : new ResumeToken(token);
    }

    public void completeResume(Object token) {
        continuation.completeResume(token instanceof ResumeToken ? ((ResumeToken) token).token : token);
    }
}
