/*
 * Drains a channel of change signals. Each signal clears the shared dirty flag and calls
 * notifyWrites only when the current thread's active snapshot exists and is valid. Any failure
 * cancels the channel and is rethrown.
 */
package app.core

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

internal suspend fun CoroutineScope.collectChannel(source: ReceiveChannel<Unit>) {
	val channel = source
	try {
		for (e in channel) {
			ChannelFlags.dirty.set(false)
			var hasActiveSnapshot = false
			// The snapshot check runs under the snapshot lock, but notifyWrites is called after
			// the lock is released.
			synchronized(SnapshotKt.lock) {
				val active = (SnapshotKt.current.get() as ThreadSnapshot).activeSnapshot
				if (active != null && active.isValid()) {
					hasActiveSnapshot = true
				}
			}
			if (hasActiveSnapshot) {
				SnapshotKt.notifyWrites()
			}
		}
	} catch (t: Throwable) {
		val cause = if (t is CancellationException) t else null
		// A failure that is not a cancellation is wrapped in a new CancellationException with the
		// original as its cause.
		val cancellationException = cause ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(t) }
		channel.cancel(cancellationException)
		throw t
	}
	channel.cancel(null)
}
