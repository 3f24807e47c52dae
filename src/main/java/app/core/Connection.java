/*
 * The connection a request is sent over.
 */
package app.core;

public interface Connection {
}
