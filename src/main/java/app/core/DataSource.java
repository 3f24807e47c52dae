/*
 * A source of data that a SourceWrapper adapts.
 */
package app.core;

public interface DataSource {
}
