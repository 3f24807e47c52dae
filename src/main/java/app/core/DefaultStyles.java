/*
 * Holds one shared LocalValue, created at class load from the DefaultProviders.STYLE factory.
 */
package app.core;

public abstract class DefaultStyles {
    public static final LocalValue defaultStyle;

    static {
        DefaultProviders factory = DefaultProviders.STYLE;
        defaultStyle = new LocalValue(factory);
    }
}
