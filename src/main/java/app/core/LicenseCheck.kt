/*
 * Builds a suspend block that POSTs this device's hwid, a device name and a license key as JSON,
 * then turns the reply into a LicenseStatus. The key is the licenseKey argument, trimmed and
 * upper-cased, or LicenseStore's saved key when the argument is null. A non-silent call first sets
 * LicenseStore.licenseState to loading. Any exception gives an offline status that keeps the
 * previous customer, days left and expiry.
 */
package app.core

import android.content.Context
import android.os.Build
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The licence server's check URL; the license.url system property points it elsewhere. */
fun licenseUrl(): String = System.getProperty("license.url", "https://license.example/api/check")

fun licenseCheck(context: Context, licenseKey: String?, silent: Boolean): suspend CoroutineScope.() -> LicenseStatus = {
    val appContext = context.applicationContext
    LicenseStore.initPrefs(appContext)
    val hwid = LicenseStore.getHwid(appContext)
    val manufacturer = Build.MANUFACTURER?.trim() ?: ""
    val model = Build.MODEL?.trim() ?: ""
    var deviceName = model
    if (manufacturer.length == 0 && model.length == 0) {
        // Only when both Build values are empty after trimming; an empty manufacturer alone falls
        // to the startsWith check, which is then true, so the model stands alone; manufacturer
        // Acme with model X1 gives Acme X1, with model Acme X1 stays Acme X1.
        deviceName = "Android Cihaz"
    } else if (!model.startsWith(manufacturer, ignoreCase = true)) {
        // Prefix the manufacturer unless the model name already carries it
        deviceName = "$manufacturer $model".trim()
    }
    val hostname = deviceName.take(80)
    val savedKey = LicenseStore.savedLicenseKey(appContext)
    var key = licenseKey?.trim()?.uppercase(Locale.ROOT) ?: savedKey

    if (!silent) {
        // The loading state shows the saved key, not the key now being checked.
        LicenseStore.licenseState.value = LicenseStore.licenseState.value.copy(
            loading = true,
            message = "Lisans sunucusu ile doğrulanıyor...",
            hwid = hwid,
            licenseKey = savedKey
        )
    }

    val payload = JSONObject()
    payload.put("product", "GN-Telefon")
    payload.put("hwid", hwid)
    payload.put("hostname", hostname)
    payload.put("license_key", key)
    val body = payload.toString()

    var connection: HttpURLConnection? = null
    val result: LicenseStatus = try {
        val conn = URL(licenseUrl()).openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        // A connect or read timeout of 7000 ms throws and ends in the offline result.
        conn.connectTimeout = 7000
        conn.readTimeout = 7000
        conn.instanceFollowRedirects = true
        conn.doOutput = true
        conn.doInput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        conn.setRequestProperty("Accept", "application/json")
        connection = conn

        OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { writer ->
            writer.write(body)
            writer.flush()
        }

        val code = conn.responseCode
        // Non-2xx replies are read from errorStream so the server's JSON message is still parsed;
        // a null errorStream leaves raw empty.
        val stream = if (code < 200 || code >= 300) conn.errorStream else conn.inputStream
        val raw = if (stream != null) {
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { it.readText() }
        } else {
            ""
        }

        // An empty or non-JSON body makes JSONObject throw, which lands in the offline branch.
        val json = JSONObject(raw)
        val ok = json.optBoolean("ok", false)
        // Missing fields default by ok, so a body of just ok true yields status licensed and the
        // success message.
        val status = json.optString("status", if (ok) "licensed" else "error")
        val customer = json.optString("customer", "")
        val daysLeft = json.optInt("days_left", 0)
        val expiresAt = json.optString("expires_at", "")
        val message = json.optString("message", if (ok) "Lisans doğrulandı." else "Lisans doğrulanamadı.")

        // Only a confirmed license key is persisted; otherwise the stored key is reported
        if (ok && status == "licensed" && key.length > 0) {
            LicenseStore.saveLicenseKey(appContext, key)
        } else {
            // A rejected key is not kept: the result reports the saved key instead, and a blank
            // typed key (trimmed to empty) is never saved.
            key = savedKey
        }

        LicenseStatus(false, true, ok, status, customer, daysLeft, expiresAt, message, hwid, key)
    } catch (e: Exception) {
        LicenseStatus(
            false,
            true,
            false,
            "offline",
            LicenseStore.licenseState.value.customer,
            LicenseStore.licenseState.value.daysLeft,
            LicenseStore.licenseState.value.expiresAt,
            "Lisans sunucusuna ulaşılamadı. İnternet bağlantınızı kontrol edip tekrar deneyin.",
            hwid,
            savedKey
        )
    } finally {
        try {
            // Runs on both paths; an error from disconnect is dropped so it cannot replace the
            // result.
            connection?.disconnect()
        } catch (e: Exception) {
        }
    }

    // A silent check does not publish an offline result
    if (!silent || result.status != "offline") {
        LicenseStore.licenseState.value = result
    }
    result
}
