/*
 * The key type of a KeyValueEntry.
 */
package app.core;

public interface EntryKey {
}
