/*
 * Something that wraps a DataSource.
 */
package app.core;

public interface SourceWrapper {
}
