/*
 * Implements CompositionParent by forwarding most calls to the composer's parent context while
 * keeping two local records: a lazily created set of registered sets and an insertion-ordered set
 * of pending composers. recordInspectionTable registers sets and registerComposer queues
 * composers. unregisterComposer and dispose remove the composers' slot tables from every
 * registered set. startComposing increments composer.childrenComposing and doneComposing
 * decrements it.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import kotlin.coroutines.CoroutineContext

class RecomposerContext(
    val composer: ComposerHandle,
    val depth: Int,
    val forceRecompose: Boolean,
    val reusable: Boolean,
    runtimeControl: CompositionObserverHolderRef
) : CompositionParent() {
    val lazyState: MutableState<Any?> = mutableStateOf(
        CompositionLocalMaps.EMPTY,
        referentialEqualityPolicy()
    )

    var pendingSets: HashSet<MutableSet<Any?>>? = null
    val pendingScopes = LinkedHashSet<ComposerHandle>()

    override fun composeInitial(composition: ControlledComposition, content: @Composable () -> Unit) {
        composer.parentContext.composeInitial(composition, content)
    }

    override fun doneComposing() {
        composer.childrenComposing--
    }

    override fun collectingParameterInformation(): Boolean = composer.parentContext.collectingParameterInformation()
    override fun collectingCallByInformation(): Boolean = forceRecompose
    override fun collectingSourceInformation(): Boolean = reusable

    /**
     * The value is cast to CompositionLocalMap on every call, so a value of any other type throws
     * ClassCastException here.
     */
    override fun getCompositionLocalScope(): CompositionLocalMap = lazyState.value as CompositionLocalMap

    override fun compoundHashKey(): Int = depth
    override fun effectCoroutineContext(): CoroutineContext = composer.parentContext.effectCoroutineContext()

    override fun invalidate(composition: ControlledComposition) {
        // The composer's own composition is passed to invalidate before the given one, so the
        // parent receives both, in that order.
        composer.parentContext.invalidate(composer.composition)
        composer.parentContext.invalidate(composition)
    }

    override fun recordInspectionTable(set: MutableSet<Any?>) {
        // pendingSets stays null until the first recordInspectionTable call. Set equality compares contents, so two
        // distinct sets holding equal elements end up as a single entry.
        val sets = pendingSets ?: HashSet<MutableSet<Any?>>().also {
            pendingSets = it
        }
        sets.add(set)
    }

    override fun registerComposer(p: ComposerHandle) {
        pendingScopes.add(p)
    }

    override fun registerComposition(composition: ControlledComposition) {
        composer.parentContext.registerComposition(composition)
    }

    override fun startComposing() {
        composer.childrenComposing++
    }

    override fun unregisterComposer(p: ComposerHandle) {
        // Drops p's entry from every registered set and forgets the scope.
        pendingSets?.let { sets ->
            for (s in sets) {
                s.remove(p.slotTable)
            }
        }
        pendingScopes.remove(p)
    }

    override fun unregisterComposition(composition: ControlledComposition) {
        composer.parentContext.unregisterComposition(composition)
    }

    // Removes the entries of all pending scopes from the registered sets,
    // then clears the pending scopes.
    fun dispose() {
        // When no scope is pending, the registered sets are not walked at all.
        if (pendingScopes.isNotEmpty()) {
            pendingSets?.let { sets ->
                for (p in pendingScopes) {
                    for (s in sets) {
                        s.remove(p.slotTable)
                    }
                }
            }
            // The pending scopes are cleared even when no sets were ever registered.
            pendingScopes.clear()
        }
    }
}
