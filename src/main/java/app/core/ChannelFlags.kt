/*
 * ChannelFlags: dirty is set when a change signal is queued on the channel and cleared when it is taken.
 */
package app.core

import java.util.concurrent.atomic.AtomicBoolean

object ChannelFlags {

    @JvmField
    val dirty = AtomicBoolean(false)
}
