/*
 * PkgScanFx: reads the system animator duration scale (Settings.Global.ANIMATOR_DURATION_SCALE) as a
 * StateFlow per application context, refreshed by a ContentObserver while someone collects it.
 */
package app.core

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

object PkgScanFx {

    /**
     * There is one shared flow per context key. The map is only touched under its own lock, so
     * concurrent first calls for one context build a single flow.
     */
    private val flows = HashMap<Context, StateFlow<Float>>()

    fun readRealFactorByLinePattern(context: Context): StateFlow<Float> = synchronized(flows) {
        flows.getOrPut(context) {
            val resolver = context.contentResolver
            val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
            // Because the channel is conflated, a burst of changes leaves at most one pending
            // signal, which triggers one fresh read.
            val changes = Channel<Unit>(Channel.CONFLATED)
            val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean, changedUri: Uri?) {
                    changes.trySend(Unit)
                }
            }
            flow {
                // The observer is registered when upstream collection starts and unregistered in
                // finally, so it lives only while WhileSubscribed keeps the flow running.
                resolver.registerContentObserver(uri, false, observer)
                try {
                    for (change in changes) {
                        // Each signal rereads the setting, falling back to 1 when it is absent.
                        // Before any change arrives, the state holds the value read when the flow
                        // was built.
                        emit(Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
                    }
                } finally {
                    resolver.unregisterContentObserver(observer)
                }
            }.stateIn(
                MainScope(),
                SharingStarted.WhileSubscribed(),
                Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
            )
        }
    }
}
