/*
 * Base class of shared single-instance objects.
 */
package app.core;

public abstract class SingletonBase {
}
