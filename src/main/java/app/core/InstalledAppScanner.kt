/*
 * Scans the installed user apps one at a time, reports progress through the emit callback, and
 * scores each app with heuristics. The heuristics look at the installer, whether the app has a
 * launcher entry, its requested and granted permissions, and its device admin and accessibility
 * state. scan reads the package list, the active admin packages, the enabled accessibility
 * packages and the user's safe list once, then filters the targets and analyses them in a loop.
 * Apps on the safe list or the ScanRules allow lists skip scoring. Other apps build up points,
 * capped at 100, that map to a level and a category, and the sorted results produce a ScanResult.
 */
package app.core

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.delay

/**
 * emit is called once per target, before that app is analysed, with a 1-based position and the
 * total number of targets.
 */
class InstalledAppScanner(
    private val context: Context,
    private val emit: (ScanItem) -> Unit
) {
        /**
         * Suspends only in the per-app delay. Every filtered target adds exactly one AppRisk,
         * including allow-listed apps, so total matches the size of allDetails.
         */
        suspend fun scan(): ScanResult {
        val pm = context.packageManager
        val myPkg = context.packageName

        // İzinler, servisler ve alıcılar tek çağrıda alınır.
        val packages = pm.getInstalledPackages(
            PackageManager.GET_PERMISSIONS or PackageManager.GET_SERVICES or PackageManager.GET_RECEIVERS
        )

        // If the device policy lookup fails, the admin set is empty, so isAdmin is false for every
        // app and the scan carries on.
        val adminPkgs = try {
            val dpm = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            dpm.activeAdmins?.map { it.packageName }?.toSet() ?: emptySet()
        } catch (_: Exception) {
            emptySet()
        }

        val accessPkgs = try {
            val enabled = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
            )
            if (enabled != null) {
                // The setting lists entries separated by ':' in the form package/serviceClass, and
                // only the text before the first '/' is kept. For example "com.example/.Svc" gives
                // "com.example". Entries with no slash, or that start with one, are dropped.
                enabled.split(":")
                    .mapNotNull {
                        val slash = it.indexOf('/')
                        if (slash > 0) it.substring(0, slash).trim() else null
                    }
                    .toSet()
            } else {
                emptySet()
            }
        } catch (_: Exception) {
            emptySet()
        }

        // A snapshot of the safe list is taken once, so edits made during the scan do not change
        // this run.
        val safeSet = BlockerState.safePackagesFlow.value

        // Taramaya dahil edilecek kullanıcı uygulamaları
        val targets = packages.filter { pi0 ->
            val ai0 = pi0.applicationInfo ?: return@filter false
            val pkg0 = pi0.packageName
            // Excludes this app, system apps, updated system apps, apps whose sourceDir starts
            // with an excluded path, and packages that match an excluded prefix.
            if (pkg0 == myPkg) return@filter false
            if ((ai0.flags and ApplicationInfo.FLAG_SYSTEM) != 0) return@filter false
            if ((ai0.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) return@filter false
            val src0 = ai0.sourceDir ?: ""
            val excl0 = ScanRules.excludedPaths.any { src0.startsWith(it) }
            if (excl0) return@filter false
            val sysExcl = ScanRules.excludedPackages.any { pkg0.startsWith(it) }
            if (sysExcl) return@filter false
            true
        }

        // Uygulama sayısına göre her adımdaki gecikme
        val totalTargets = targets.size
        // Fewer targets get a longer pause so that progress stays visible. For example, 15 targets
        // wait 30 ms each (0.45 s in total), and 100 targets wait 3 ms each (0.3 s).
        val delayMs = when {
            totalTargets == 0 -> 0L
            totalTargets <= 20 -> 30L
            totalTargets <= 60 -> 10L
            else -> 3L
        }

        val results = ArrayList<AppRisk>()

        for ((index, pi) in targets.withIndex()) {
            val ai = pi.applicationInfo ?: continue
            val pkg = pi.packageName
            val label = pm.getApplicationLabel(ai).toString()
            // A label counts as invisible when it is empty or made only of whitespace or
            // zero-width spaces. Such apps get a fixed display label and an automatic score of 75
            // later.
            val isInvisible = label.isEmpty() || label.all { it.isWhitespace() || it == '\u200B' }
            val displayLabel = if (isInvisible) "(İsimsiz Gizli Uygulama)" else label.trim()

            // Progress is emitted before the pause and the analysis, so the UI shows the app that
            // is currently being examined.
            emit(ScanItem(index + 1, totalTargets, displayLabel, pkg))
            if (delayMs > 0) delay(delayMs)

            // Kurulum kaynağı analizi (Play Store / Play Store dışı veya bilinmiyor)
            val installer = try {
                // On API 30 and above the install source API is used; older releases use the
                // deprecated call. Any exception, such as the package being removed mid-scan,
                // leaves installer null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    pm.getInstallSourceInfo(pkg).installingPackageName
                } else {
                    @Suppress("DEPRECATION")
                    pm.getInstallerPackageName(pkg)
                }
            } catch (_: Exception) {
                null
            }

            // unknownSource is true whenever the installer is missing from
            // ScanRules.installerNames, including a null installer. stdStore is a separate check
            // against four store packages and only lowers the admin and accessibility points.
            val installerName = if (installer != null) ScanRules.installerNames[installer] else null

            val stdStore = installer == "com.android.vending" ||
                           installer == "com.sec.android.app.samsungapps" ||
                           installer == "com.huawei.appmarket" ||
                           installer == "com.xiaomi.mipicks"
            val unknownSource = installerName == null
            val installerDisplay = installerName ?: "Play Store Dışı / Bilinmeyen"

            // Uygulamanın launcher (ana ekran simgesi) varlığı
            val hasLauncher = pm.getLaunchIntentForPackage(pkg) != null

            val userTrustedSafe = pkg in safeSet

            // The user's safe list wins first, whatever the label or launcher state, and the app
            // is recorded without scoring.
            if (userTrustedSafe) {
                results.add(ScanRules.riskItem(displayLabel, pkg, "Kullanıcı tarafından güvenli işaretlendi ($installerDisplay)", unknownSource, installerDisplay, ai.sourceDir))
                continue
            }

            // The allow lists apply only to apps that have a readable label and a launcher, so a
            // hidden app with an allow-listed prefix is still scored.
            if (!isInvisible && hasLauncher) {
                val isKnownSec = ScanRules.KNOWN_SECURITY_PACKAGES.any { pkg.startsWith(it) }
                if (isKnownSec) {
                    results.add(ScanRules.riskItem(displayLabel, pkg, "Güvenilir güvenlik / antivirüs uygulaması ($installerDisplay)", unknownSource, installerDisplay, ai.sourceDir))
                    continue
                }
            }

            if (!isInvisible && hasLauncher) {
                val isSafePkg = ScanRules.SAFE_PACKAGES.any { pkg.startsWith(it) }
                if (isSafePkg) {
                    results.add(ScanRules.riskItem(displayLabel, pkg, "Bilinen güvenilir uygulama ($installerDisplay)", unknownSource, installerDisplay, ai.sourceDir))
                    continue
                }
            }

            // İzinlerin analizi
            val perms = pi.requestedPermissions?.toSet() ?: emptySet()
            val permFlags = pi.requestedPermissionsFlags
            // Each requested permission is paired with the flag at the same index and kept only if
            // the GRANTED bit is set. The internet, overlay, boot and install checks use requested
            // permissions, while the sensitive checks use granted ones only.
            val grantedPerms = if (pi.requestedPermissions != null && permFlags != null) {
                pi.requestedPermissions!!
                    .zip(permFlags.toTypedArray())
                    .filter { (_, flags) -> (flags and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0 }
                    .map { it.first }
                    .toSet()
            } else {
                emptySet()
            }

            // Temel risk izinlerinin belirlenmesi
            val hasInternet = perms.contains(Manifest.permission.INTERNET)
            val canDraw = perms.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
            val wantsBoot = perms.contains("android.permission.RECEIVE_BOOT_COMPLETED")
            val wantsInstall = perms.contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)

            // Kullanıcının verdiği hassas izinler
            val hasReadSms = grantedPerms.contains(Manifest.permission.READ_SMS) ||
                             grantedPerms.contains(Manifest.permission.RECEIVE_SMS) ||
                             grantedPerms.contains(Manifest.permission.SEND_SMS)
            val hasReadCallLog = grantedPerms.contains(Manifest.permission.READ_CALL_LOG)
            val hasReadContacts = grantedPerms.contains(Manifest.permission.READ_CONTACTS)
            val hasRecordAudio = grantedPerms.contains(Manifest.permission.RECORD_AUDIO)
            val hasAccessFineLocation = grantedPerms.contains(Manifest.permission.ACCESS_FINE_LOCATION)

            val a11yRunning = pkg in accessPkgs
            // Declaring an accessibility service only counts for the weaker branch of rule 4. The
            // strong branch needs the service to be enabled in settings (a11yRunning).
            val hasA11yService = pi.services?.any { it.permission == "android.permission.BIND_ACCESSIBILITY_SERVICE" } == true
            val isAdmin = pkg in adminPkgs

            val reasons = ArrayList<String>()
            var score = 0

            // 1. İsimsiz Gizli Uygulama Tespiti
            if (isInvisible) {
                 reasons.add("Uygulama adı gizlenmiş veya boş (tipik gizli reklam/zararlı)")
                 // maxOf against 0 simply sets 75, because this rule runs first. Later rules add
                 // on top of it.
                 score = maxOf(score, 75)
            }

            // 2. Gizli simge fakat internete bağlı uygulama tespiti
            if (!hasLauncher && hasInternet) {
                 // Example: a hidden, internet-using app from an unknown source scores 60. Being
                 // an active admin from a non-standard store adds 70, giving 130, which is capped
                 // to 100 below.
                 score += if (unknownSource) 60 else 45
                 reasons.add("Ana ekranda simgesi gizli (arka planda görünmeden çalışabilir)")
            }

            // 3. Cihaz Yöneticisi Tespiti
            if (isAdmin) {
                 score += if (stdStore) 45 else 70
                 reasons.add("AKTİF Cihaz Yöneticisi yetkisine sahip (silinmeyi kilitleyebilir)")
            }

            // 4. Erişilebilirlik (Accessibility) servis açılmış FakeApp Trojan kontrolleri
            var isTrojan = 0
            // The else branch runs only when no enabled accessibility service is combined with
            // internet. Both branches add 2 to isTrojan, which is enough on its own for the trojan
            // category.
            if (a11yRunning && hasInternet) {
                score += if (stdStore) 35 else 65
                isTrojan += 2
                reasons.add("AKTİF Erişilebilirlik Servisi çalışıyor (ekran okuma / tıklama)")
            } else if (hasA11yService && unknownSource && hasInternet) {
                if (!hasLauncher || hasReadSms) {
                    score += 45
                    isTrojan += 2
                    reasons.add("Play Store dışı + Erişilebilirlik Servisi + gizli/SMS riski")
                }
            }

            // 5. Kullanıcının onay verdiği SMS (OTP) Çalma Riski
            if (hasReadSms && hasInternet && (unknownSource || !hasLauncher || a11yRunning)) {
                 score += 55
                 isTrojan += 2
                 reasons.add("SMS okuma/dinleme izni AÇIK + internet (OTP / bankacılık trojan riski)")
            }

            // 6. Kullanıcının onay verdiği Casusluk İzin Kombinasyonları
            val spyTraits = listOf(hasRecordAudio, hasReadContacts, hasReadCallLog, hasAccessFineLocation).count { it }
            if (hasInternet && spyTraits >= 3 && (!hasLauncher || unknownSource)) {
                 score += 50
                 isTrojan += 2
                 reasons.add("Onaylı casus izin kombinasyonu (mikrofon, rehber/arama, konum + internet)")
            }

            // 7. Başka uygulama kurma yetkisine sahip zararlı (Dropper) kontrolü
            var isDropper = 0
            if (wantsInstall && unknownSource && hasInternet && (!hasLauncher || isInvisible || a11yRunning)) {
                 score += 50
                 reasons.add("Play Store dışı + gizli APK kurma (Dropper / Worm riski)")
                 isDropper += 2
            }

            // 8. Pop-up reklam uygulamaları; otomatik başlama varsa 30 yerine 40 puan eklenir
            if (canDraw && (!hasLauncher || isInvisible)) {
                val overlayScore = score + 30
                reasons.add("Gizli uygulamada ekran üstü pencere (pop-up) izni")
                if (wantsBoot) {
                    score += 40
                    reasons.add("Telefon açıldığında otomatik başlayıp pop-up açabilir")
                } else {
                    score = overlayScore
                }
            } else if (canDraw && wantsBoot && unknownSource && hasInternet) {
                if (score > 0) {
                    score += 15
                    reasons.add("Play Store dışı uygulamada ekran üstü pencere + otomatik başlama")
                }
            }

            // 9. Bilinmeyen uygulama kurulum kaynağı ek uyarı
            if (unknownSource && score >= 45) {
                 reasons.add("Play Store dışı bilinmeyen kaynaktan kurulmuş")
            }

            var finalScore = minOf(score, 100)
            // The threshold of 45 matches the lower bound of LOW, so isRisk is true exactly when
            // the level is not CLEAN. For example, 60 gives MEDIUM and 80 gives HIGH.
            val isRisk = finalScore >= 45

            val riskLevel = when {
                finalScore >= 75 -> RiskLevel.HIGH
                finalScore >= 55 -> RiskLevel.MEDIUM
                finalScore >= 45 -> RiskLevel.LOW
                else -> RiskLevel.CLEAN
            }

            // Category priority is admin, then trojan, then dropper, otherwise adware. An admin
            // app that also triggered trojan rules is reported as DEVICE_ADMIN.
            val category = if (!isRisk) RiskCategory.CLEAN else
            when {
                isAdmin -> RiskCategory.DEVICE_ADMIN
                isTrojan >= 2 -> RiskCategory.TROJAN_SPYWARE
                isDropper >= 2 -> RiskCategory.DROPPER
                else -> RiskCategory.ADWARE
            }

            results.add(
                AppRisk(
                    label = displayLabel,
                    packageName = pkg,
                    score = if (isRisk) finalScore else 0,
                    level = riskLevel,
                    category = category,
                    reasons = if (isRisk) reasons else listOf("Temiz ($installerDisplay)"),
                    hasOverlayPermission = canDraw,
                    isInvisible = !hasLauncher,
                    isDeviceAdmin = isAdmin,
                    usingPlayStoreContext = unknownSource,
                    installerName = installerDisplay,
                    sourceDir = ai.sourceDir
                )
            )
        }

        // threats keeps the entries whose level is not CLEAN, in the same descending score order.
        val sortedResults = results.sortedByDescending { it.score }
        val threats = sortedResults.filter { it.level != RiskLevel.CLEAN }

        return ScanResult(
            total = totalTargets,
            riskyApps = threats,
            allDetails = sortedResults,
            overlayCount = threats.count { it.isDeviceAdmin },
            highLevelCount = threats.count { it.level == RiskLevel.HIGH },
            timestamp = System.currentTimeMillis()
        )
    }
}
