/*
 * CompositionParent: a composition context, the link from a composition to its parent (Compose's
 * CompositionContext, whose members are internal to Compose): composeInitial composes content
 * initially, doneComposing and startComposing end and start a child composing, the collecting
 * methods tell whether parameter, call-by and source information are collected,
 * getCompositionLocalScope gives the composition locals, compoundHashKey the compound hash key,
 * effectCoroutineContext the effect coroutine context, invalidate invalidates a composition,
 * recordInspectionTable records an inspection table, registerComposer and unregisterComposer
 * register and unregister a composer, registerComposition and unregisterComposition a
 * composition.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.CompositionLocalMap
import kotlin.coroutines.CoroutineContext

abstract class CompositionParent {
    abstract fun composeInitial(composition: ControlledComposition, content: @Composable () -> Unit)

    abstract fun doneComposing()

    abstract fun collectingParameterInformation(): Boolean

    abstract fun collectingCallByInformation(): Boolean

    abstract fun collectingSourceInformation(): Boolean

    abstract fun getCompositionLocalScope(): CompositionLocalMap

    abstract fun compoundHashKey(): Int

    abstract fun effectCoroutineContext(): CoroutineContext

    abstract fun invalidate(composition: ControlledComposition)

    abstract fun recordInspectionTable(set: MutableSet<Any?>)

    abstract fun registerComposer(composer: ComposerHandle)

    abstract fun registerComposition(composition: ControlledComposition)

    abstract fun startComposing()

    abstract fun unregisterComposer(composer: ComposerHandle)

    abstract fun unregisterComposition(composition: ControlledComposition)
}
