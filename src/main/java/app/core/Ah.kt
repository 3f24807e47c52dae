/*
 * Ah: iterates the occupied slots of an Oq table; e holds the slot index of the element last returned.
 */
package app.core

class Ah(table: Oq) : Iterator<Any?> {

    @JvmField
    var e: Int = -1

    private val slots = iterator<Any?> { iterateSlots(this@Ah, table) }

    override fun hasNext(): Boolean = slots.hasNext()

    override fun next(): Any? = slots.next()
}
