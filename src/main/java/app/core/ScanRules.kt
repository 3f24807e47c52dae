/*
 * Scan model and rules used by InstalledAppScanner: the progress item, per-app result, levels,
 * categories, the scan result, and the installer/allow lists.
 */
package app.core

/**
 * One progress step of a scan. ProgressLambda turns it into current / total for the bar, so item 3
 * of 12 fills a quarter. appName and packageName name the app being scanned at that step.
 */
data class ScanItem(@JvmField val current: Int, @JvmField val total: Int, @JvmField val appName: String, @JvmField val packageName: String)

/**
 * AppCard colours HIGH with the danger colour, CLEAN with the active colour, and LOW and MEDIUM
 * with the trial colour.
 */
enum class RiskLevel { CLEAN, LOW, MEDIUM, HIGH }

/**
 * The scan tab's filter treats ADWARE apart: filter 1 keeps every other category and filter 2
 * keeps only ADWARE.
 */
enum class RiskCategory { CLEAN, ADWARE, DROPPER, TROJAN_SPYWARE, DEVICE_ADMIN }

/**
 * The verdict for one app. AppCard shows label, packageName with installerName, level with score
 * and category, and one line per reason. isDeviceAdmin adds a button to the security settings.
 */
data class AppRisk(
    val label: String,
    val packageName: String,
    val score: Int,
    val level: RiskLevel,
    val category: RiskCategory,
    val reasons: List<String>,
    val hasOverlayPermission: Boolean,
    val isInvisible: Boolean,
    val isDeviceAdmin: Boolean,
    val usingPlayStoreContext: Boolean,
    val installerName: String,
    val sourceDir: String?
)

/**
 * The scan tab drops safe-listed packages from riskyApps to get its suspects. allDetails is shown
 * unfiltered under any filter value above 2.
 */
data class ScanResult(
    @JvmField val total: Int,
    val riskyApps: List<AppRisk>,
    val allDetails: List<AppRisk>,
    @JvmField val overlayCount: Int,
    @JvmField val highLevelCount: Int,
    @JvmField val timestamp: Long
)

/**
 * riskItem gives an app score 0, level CLEAN, category CLEAN and no overlay, invisible or admin
 * flag. unknownSource is stored in the usingPlayStoreContext field.
 */
object ScanRules {
    val excludedPaths = listOf("/system/", "/vendor/", "/product/", "/apex/")
    val excludedPackages = listOf("com.android.", "android.")
    /**
     * Maps an installer's package name to a display name.
     */
    val installerNames = mapOf(
        "com.android.vending" to "Google Play Store",
        "com.sec.android.app.samsungapps" to "Galaxy Store",
        "com.huawei.appmarket" to "AppGallery",
        "com.xiaomi.mipicks" to "GetApps"
    )
    /**
     * Package-name prefixes: a name must start with one of these strings to match.
     */
    val KNOWN_SECURITY_PACKAGES = listOf("com.avast.", "com.kaspersky.", "com.eset.", "com.bitdefender.")
    val SAFE_PACKAGES = listOf("com.whatsapp", "org.telegram.", "com.google.android.")

    /** An allow-listed or user-trusted app: clean, unscored, with one reason. */
    fun riskItem(label: String, pkg: String, reason: String, unknownSource: Boolean, installer: String, sourceDir: String?) =
        AppRisk(label, pkg, 0, RiskLevel.CLEAN, RiskCategory.CLEAN, listOf(reason), false, false, false, unknownSource, installer, sourceDir)
}
