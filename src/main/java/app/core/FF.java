/*
 * FF: a state value that a wv listener is told about.
 */
package app.core;

public interface FF {
}
