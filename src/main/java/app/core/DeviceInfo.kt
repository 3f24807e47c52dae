/*
 * DeviceInfo: what the licence tab's device card shows: its title, the hardware id, and whether a
 * licence check is running (busy disables the field and the buttons).
 */
package app.core

data class DeviceInfo(@JvmField val title: String, @JvmField val hardwareId: String, @JvmField val busy: Boolean)
