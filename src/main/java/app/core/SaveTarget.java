/*
 * Something that can be saved and closed, with the options that say how.
 */
package app.core;

import java.io.Closeable;

public abstract class SaveTarget implements Closeable {
    public final SaveOptions options;

    protected SaveTarget(SaveOptions options) {
        this.options = options;
    }

    public abstract void save();
}
