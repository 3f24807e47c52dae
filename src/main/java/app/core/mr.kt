/*
 * mr: reads an OC state's value as a () -> Any? block, for snapshotFlow. variant is the selector of the
 * merged lambda class; the callers only use the value read (variant 1).
 */
package app.core

class mr(private val owner: OC, @Suppress("UNUSED_PARAMETER") variant: Int) : () -> Any? {

    override fun invoke(): Any? = owner.getValue()
}
