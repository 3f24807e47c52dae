/*
 * The result of a licence check, as licenseCheck builds it and LicenseStore.licenseState holds it.
 */
package app.core

data class LicenseStatus(
    val loading: Boolean = false,
    val checked: Boolean = false,
    val ok: Boolean = false,
    val status: String = "",
    val customer: String = "",
    val daysLeft: Int = 0,
    val expiresAt: String = "",
    val message: String = "",
    val hwid: String = "",
    val licenseKey: String = ""
)
