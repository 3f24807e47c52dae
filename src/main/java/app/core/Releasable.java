/*
 * Releasable: a handle that gives up what it holds when released (kotlinx.coroutines' DisposableHandle).
 */
package app.core;

public interface Releasable {
    void release();
}
