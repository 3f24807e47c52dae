/*
 * Told about the outcome of a request.
 */
package app.core;

public interface Listener {
}
