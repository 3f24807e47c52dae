/*
 * Refreshing suspends on the owner view's event delegate loop until that loop returns.
 */
package app.core

class BlocklistRefreshContinuation(private val owner: ViewComposition) {

    suspend fun refresh() {
        owner.ownerView.eventDelegate.runEventLoop()
    }
}
