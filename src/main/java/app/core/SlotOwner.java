/*
 * The owner of a ValueSlots table.
 */
package app.core;

public interface SlotOwner {
}
