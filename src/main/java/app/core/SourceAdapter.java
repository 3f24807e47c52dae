/*
 * Adapts a DataSource to SourceWrapper by holding it in a final field.
 */
package app.core;

public final class SourceAdapter implements SourceWrapper {

    public final DataSource source;

    public SourceAdapter(DataSource source) {
        this.source = source;
    }
}
