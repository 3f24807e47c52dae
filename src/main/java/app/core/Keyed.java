/*
 * Something identified by a key.
 */
package app.core;

public interface Keyed {
    Object getKey();
}
