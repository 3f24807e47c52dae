/*
 * Options of a SaveTarget: whether saving also closes it.
 */
package app.core;

public final class SaveOptions {
    public final boolean closeOnSave;

    public SaveOptions(boolean closeOnSave) {
        this.closeOnSave = closeOnSave;
    }
}
