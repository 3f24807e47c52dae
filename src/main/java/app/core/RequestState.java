/*
 * Mutable per-request record whose timestamp and retry count start at zero, alongside its own
 * RequestQueue.
 */
package app.core;

public final class RequestState {
    public Connection connection;
    public Listener listener;
    public long timestamp = 0;
    public int retryCount = 0;
    public final RequestQueue queue = new RequestQueue();
}
