/*
 * A keyed entry that exposes both its EntryKey and an untyped value.
 */
package app.core;

public interface KeyValueEntry extends Keyed {
    EntryKey getKey();

    Object getValue();
}
