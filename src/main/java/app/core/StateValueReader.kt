/*
 * StateValueReader: reads an UntypedState's value as a () -> Any? block, for snapshotFlow.
 */
package app.core

class StateValueReader(private val owner: UntypedState) : () -> Any? {

    override fun invoke(): Any? = owner.getValue()
}
