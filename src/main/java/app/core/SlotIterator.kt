/*
 * SlotIterator: iterates the occupied slots of a ScatterSetSlots table; current holds the slot
 * index of the element last returned.
 */
package app.core

class SlotIterator(table: ScatterSetSlots) : Iterator<Any?> {

    @JvmField
    var current: Int = -1

    private val slots = iterator<Any?> { iterateSlots(this@SlotIterator, table) }

    override fun hasNext(): Boolean = slots.hasNext()

    override fun next(): Any? = slots.next()
}
