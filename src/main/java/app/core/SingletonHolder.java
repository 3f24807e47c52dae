/*
 * Single shared instance of SingletonBase, adding no members of its own.
 */
package app.core;

public final class SingletonHolder extends SingletonBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
