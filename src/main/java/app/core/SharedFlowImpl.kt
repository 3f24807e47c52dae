/*
 * SharedFlowImpl: the kotlinx SharedFlow a subscriber slot waits on.
 */
package app.core

import kotlinx.coroutines.flow.SharedFlow

typealias SharedFlowImpl = SharedFlow<Any?>
