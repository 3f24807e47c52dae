/*
 * The licence as the licence card reads it: status, plan, expiry, days left, a status text and the
 * customer.
 */
package app.core

class LicenseInfo(
    @JvmField val status: String,
    @JvmField val plan: String,
    @JvmField val expiry: String,
    @JvmField val daysLeft: Int,
    @JvmField val statusText: String,
    @JvmField val customer: String
)
