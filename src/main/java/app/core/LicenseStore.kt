/*
 * Keeps the licence prefs: this device's hwid (a random id made once), the confirmed licence key,
 * and the latest LicenseStatus as a state flow.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

object LicenseStore {
    private var prefs: SharedPreferences? = null
    val licenseState = MutableStateFlow(LicenseStatus())

    fun initPrefs(context: Context) {
        if (prefs == null) prefs = context.getSharedPreferences("license_prefs", Context.MODE_PRIVATE)
    }

    private fun prefs(context: Context): SharedPreferences {
        initPrefs(context)
        return prefs!!
    }

    fun getHwid(context: Context): String {
        val p = prefs(context)
        return p.getString("hwid", null) ?: UUID.randomUUID().toString().uppercase().also {
            p.edit().putString("hwid", it).apply()
        }
    }

    fun savedLicenseKey(context: Context): String = prefs(context).getString("license_key", "") ?: ""

    fun saveLicenseKey(context: Context, key: String) {
        prefs(context).edit().putString("license_key", key).apply()
    }
}
