/*
 * The continuation a suspending call resumes when it completes.
 */
package app.core;

import kotlin.coroutines.Continuation;

public interface ResumeTarget extends Continuation<Object> {
}
