/*
 * Screens: the four tabs of the main screen and the filter chip of the device scan. Tab 0 is the
 * shield (start/stop, blocked count, the blocked-request log), 1 the lists and settings (custom
 * block and allow lists, upstream DNS, threat protection, list updates and their auto-update), 2
 * the device scan with its filter chips and app cards, 3 the licence card and key entry.
 */
@file:JvmName("Screens")

package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eltarix.app.data.UpstreamDns
import com.eltarix.app.service.ListAutoUpdateJobService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The shield tab: toggleShield starts or stops the VPN, grantUsageAccess opens the usage
 * access settings, openScan opens the device-scan tab; below them the blocked-request log.
 */
@Composable
fun firstTab(toggleShield: Action, grantUsageAccess: Action, openScan: Action) {
    // This context is used for the usage-access check on each composition.
    val context = LocalContext.current
    // Each collectAsState subscribes to a BlockerState flow, so a new value from any of the five
    // flows recomposes this tab.
    val running by BlockerState.vpnRunning.collectAsState()
    val blocked by BlockerState.blockedTotal.collectAsState()
    val popups by BlockerState.popupTotal.collectAsState()
    val hostCount by BlockerState.updateCounter.collectAsState()
    val recent by BlockerState.recentBlocks.collectAsState()
    // Keyed on recent: each new log list builds a new holder, so the log card gets a fresh
    // StateReadable rather than a write into the old one.
    val logState = remember(recent) { StateReadable(mutableStateOf(recent)) }
    // Keyed on running for the same reason: toggling the VPN replaces the holder passed to the log
    // card.
    val shieldState = remember(running) { StateReadable(mutableStateOf(running)) }
    // Remembered without a key, so the same Action is passed on every recomposition. It first
    // empties the in-memory log, then persists the stats with the current time.
    val clearLog = remember {
        action {
            BlockerState.recentBlocks.value = emptyList()
            BlockerState.persistStats(System.currentTimeMillis(), true)
        }
    }
    TabList {
        item {
            SectionCard {
                Title("Reklam Kalkan\u0131")
                // Both the status line and its colour follow running: the active colour while the
                // shield is on, the danger colour while it is off.
                Body(
                    if (running) "Kalkan aktif: reklam ve takip alan adlar\u0131 engelleniyor." else "Kalkan kapal\u0131.",
                    if (running) Palette.activeColor else Palette.dangerColor
                )
                Body("Engellenen istek: $blocked \u2022 Listedeki alan ad\u0131: $hostCount")
                Spacer(Modifier.height(12.dp))
                // This button only picks its label from running. toggleShield itself decides
                // whether to start or to stop.
                Button(onClick = toggleShield, modifier = Modifier.fillMaxWidth()) {
                    Text(if (running) "Kalkan\u0131 Durdur" else "Kalkan\u0131 Ba\u015flat")
                }
            }
        }
        item {
            SectionCard {
                Title("A\u00e7\u0131l\u0131r Reklam Korumas\u0131")
                Body("Yakalanan a\u00e7\u0131l\u0131r reklam: $popups")
                // Read each time this card composes. Nothing here observes the permission, so the
                // prompt changes only when something else recomposes the card.
                if (!UsageMonitor.hasPermission(context)) {
                    Body("Reklam pencerelerini tan\u0131mak i\u00e7in kullan\u0131m eri\u015fimi gerekir.")
                    Spacer(Modifier.height(8.dp))
                    Button(onClick = grantUsageAccess) { Label(ButtonContent.grantAccessButton) }
                }
            }
        }
        item {
            SectionCard {
                Title("Cihaz Taramas\u0131")
                Body("Trojan, casus yaz\u0131l\u0131m ve gizli reklam uygulamalar\u0131n\u0131 bulun.")
                TextButton(onClick = openScan) { Label(ButtonContent.viewAllButton) }
            }
        }
        item {
            // Calls the ContentLambda2 built with selector 4 directly. It receives this lazy item
            // scope and the current composer in the wrappers it takes, with change flags 0.
            ContentLambda2(clearLog, logState, shieldState, 4).invoke(ItemScope(this), UiComposer(currentComposer), 0)
        }
    }
}

/** The lists and settings tab; the arguments are the change flags and the caller's composer. */
fun secondTab(changed: Int, composer: Composer) {
    (listsTab as ComposableLambda).invoke(composer, changed)
}

/** The device-scan tab; grantUsageAccess opens the usage access settings. */
@Composable
fun thirdTab(grantUsageAccess: Action) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The filter index is 0 for all suspects, 1 for suspects that are not adware, 2 for adware
    // only, and any other value for every scanned app.
    val filter = remember { IntState(mutableIntStateOf(0)) }
    // Remembered once, so every scan launches in this composition's scope. rememberCoroutineScope
    // cancels that scope when the tab leaves the composition.
    val controller = remember { ScanController(scope) }
    // scanning, progress and result are shared with StartScanAction, which sets scanning before
    // launching and clears it in finally.
    val scanning = remember { StateReadable(mutableStateOf<Any?>(false)) }
    val progress = remember { StateReadable(mutableStateOf<Any?>(null)) }
    // result stays null until a scan returns. A scan that throws never writes it, so a previous
    // result remains.
    val result = remember { StateReadable(mutableStateOf<Any?>(null)) }
    val safePackages by BlockerState.safePackages.collectAsState()
    // Null before the first result. The suspects are riskyApps minus the safe packages, so marking
    // an app safe hides it as soon as the collected set changes.
    val scan = result.value as ScanResult?
    val suspects = scan?.riskyApps?.filter { it.packageName !in safePackages }.orEmpty()
    // Once the ad-window card is closed it stays hidden until this tab leaves the composition; the
    // flag is not saved.
    var showAdWindows by remember { mutableStateOf(true) }
    // Restarts whenever scan changes. It starts with an empty list, reads usage events on the IO
    // dispatcher, and keeps only events from known ad networks or icon-less apps.
    val adWindows by produceState(emptyList<ForegroundEvent>(), scan) {
        value = withContext(Dispatchers.IO) { context.scanUsageEvents(24) }.filter { it.isKnownAdNetwork || it.isIconlessApp }
    }
    TabList {
        item {
            // The scan card receives the controller, the three states StartScanAction writes, and
            // the already filtered suspects.
            CardContent(controller, context, scanning, progress, result, suspects, 1).invoke(ItemScope(this), UiComposer(currentComposer), 0)
        }
        // The whole ad-window item is left out of the list while showAdWindows is false.
        if (showAdWindows) {
            item {
                SectionCard {
                    Title("Reklam Pencereleri (son 24 saat)")
                    // Without usage access the card shows the grant prompt. With access and no
                    // events it shows the empty message instead.
                    if (!UsageMonitor.hasPermission(context)) {
                        Body("Reklam g\u00f6steren uygulamalar\u0131 bulmak i\u00e7in kullan\u0131m eri\u015fimi gerekir.")
                        TextButton(onClick = grantUsageAccess) { Label(ButtonContent.defaultAllowButton) }
                    } else if (adWindows.isEmpty()) {
                        Body("Reklam penceresi a\u00e7an uygulama bulunmad\u0131.")
                    }
                    // distinctBy keeps the first event of each package, so an app that opened
                    // several ad windows gets one row.
                    adWindows.distinctBy { it.packageName }.forEach { event ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Title(event.realLabel)
                                Body(event.threatReason)
                            }
                            // Opens the app's system details page, where its permissions can be
                            // changed.
                            OutlinedButton(onClick = { openAppDetails(context, event.packageName) }) { Label(ButtonContent.outlinedPermissionsButton) }
                        }
                    }
                    // Only hides the card locally; the next composition of a new tab instance
                    // shows it again.
                    TextButton(onClick = { showAdWindows = false }) { Label(ButtonContent.closeButton) }
                }
            }
        }
        // The filter chips and the app cards appear only after a scan has produced a result.
        if (scan != null) {
            item {
                // The filter card receives the suspects, all scanned apps and the filter state it
                // changes.
                ContentLambda2(suspects, scan.allDetails as Any, filter, 1).invoke(ItemScope(this), UiComposer(currentComposer), 0)
            }
            // Worked example: 5 suspects, 2 of them ADWARE. Filter 1 shows 3, filter 2 shows 2,
            // and filter 3 shows every scanned app, safe-listed ones included.
            val shown = when (filter.intValue) {
                0 -> suspects
                1 -> suspects.filter { it.category != RiskCategory.ADWARE }
                2 -> suspects.filter { it.category == RiskCategory.ADWARE }
                else -> scan.allDetails
            }
            // Lazy item keys must be unique, so each package may appear only once in shown. The
            // keys also keep each card's identity when the filter changes.
            items(shown, key = { it.packageName }) { app -> AppCard(context, app) }
        }
    }
}

/** The licence tab; the arguments are the change flags and the caller's composer. */
fun fourthTab(changed: Int, composer: Composer) {
    (licenseTab as ComposableLambda).invoke(composer, changed)
}

/** One chip of the scan filter. */
@Composable
fun filterChip(label: String, selected: Boolean, onClick: Action, modifier: Modifier) {
    // The label is kept to one 12 sp line and ellipsized, so a long label cannot grow the chip.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier
    )
}

/** Whether state holds true (the VPN's running flag). */
fun isShieldActive(state: StateReadable<*>): Boolean = state.value == true

/**
 * secondTab casts this value to ComposableLambda and invokes it with the composer and change flags
 * it is given.
 */
private val listsTab: @Composable () -> Unit = { ListsTab() }

/**
 * fourthTab calls this one the same way for the licence tab.
 */
private val licenseTab: @Composable () -> Unit = { LicenseTab() }

/**
 * Wraps a plain block in the Action interface, which the buttons and content lambdas take.
 */
private fun action(block: () -> Unit): Action = object : Action {
    override fun invoke() {
        block()
    }
}

@Composable
private fun ListsTab() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val blocklist by BlockerState.customBlocklist.collectAsState()
    val whitelist by BlockerState.whitelist.collectAsState()
    val upstream by BlockerState.upstreamDns.collectAsState()
    val customIp by BlockerState.customDnsIp.collectAsState()
    val threat by BlockerState.threatEnabled.collectAsState()
    val autoUpdate by BlockerState.autoUpdateLists.collectAsState()
    val hours by BlockerState.autoUpdateHours.collectAsState()
    val wifiOnly by BlockerState.autoUpdateWifiOnly.collectAsState()
    val lastStatus by BlockerState.lastAutoUpdateStatus.collectAsState()
    val adCount by BlockerState.extendedListCount.count.collectAsState()
    val threatCount by BlockerState.threatListCount.count.collectAsState()
    // True while a list update runs; the refresh button is disabled for that time.
    var refreshing by remember { mutableStateOf(false) }
    // An empty message means no update result line is shown.
    var refreshMessage by remember { mutableStateOf("") }
    var showDnsDialog by remember { mutableStateOf(false) }
    TabList {
        item {
            // DomainListCard validates the input with normalizeDomain before calling
            // addToBlocklist. remove drops the entry and saves the set under custom_blocklist.
            DomainListCard("\u00d6zel Engelleme Listesi", "Engellenecek alan ad\u0131", blocklist, ButtonContent.blockButton, BlockerState::addToBlocklist) {
                removeDomain(BlockerState.customBlocklist, "custom_blocklist", it)
            }
        }
        item {
            // The same card for the allow list, which saves its set under whitelist.
            DomainListCard("\u0130zin Verilen Alan Adlar\u0131", "\u0130zin verilecek alan ad\u0131", whitelist, ButtonContent.allowButton, BlockerState::addToWhitelist) {
                removeDomain(BlockerState.whitelist, "whitelist", it)
            }
        }
        item {
            SectionCard {
                Title("DNS Sunucusu")
                // CUSTOM shows the stored manual IP; every other choice shows dnsLabel's name with
                // its address.
                Body(if (upstream == UpstreamDns.CUSTOM) "Manuel: $customIp" else dnsLabel(upstream))
                Spacer(Modifier.height(8.dp))
                // Opening the dialog only sets the flag; DnsDialog is composed outside TabList at
                // the end of this function.
                OutlinedButton(onClick = { showDnsDialog = true }) { Label(ButtonContent.dnsSelectButton) }
            }
        }
        item {
            SectionCard {
                // The toggle updates the flow, saves the flag when prefs exist, bumps the change
                // counter and recounts the blocked domains.
                SwitchRow("Tehdit Korumas\u0131", "Oltalama ve zararl\u0131 sunucu alan adlar\u0131n\u0131 engeller.", threat) {
                    BlockerState.threatEnabled.value = it
                    BlockerState.prefs?.edit()?.putBoolean("threat_enabled", it)?.apply()
                    BlockerState.incrementChangeCount()
                    HostsBlocklist.updateBlockedCount()
                }
                // SettingSwitch saves only the flow and the pref; unlike threat protection, these
                // switches do not bump the change counter.
                SettingSwitch("A\u00e7\u0131l\u0131\u015fta Ba\u015flat", "Cihaz a\u00e7\u0131l\u0131nca kalkan\u0131 ba\u015flat\u0131r.", BlockerState.autoStartBoot, "auto_start_boot")
                SettingSwitch("A\u00e7\u0131l\u0131r Reklamlar\u0131 Kapat", "Yakalanan reklam pencerelerini kapat\u0131r.", BlockerState.autoClosePopup, "auto_close_popup")
                SettingSwitch("A\u00e7\u0131l\u0131r Reklam Bildirimleri", "Yakalanan her reklam i\u00e7in bildirim g\u00f6sterir.", BlockerState.popupNotifications, "popup_notifications")
            }
        }
        item {
            SectionCard {
                Title("Engelleme Listeleri")
                Body("Reklam listesi: $adCount alan ad\u0131 \u2022 Tehdit listesi: $threatCount alan ad\u0131")
                if (refreshMessage.isNotEmpty()) Body(refreshMessage)
                Spacer(Modifier.height(8.dp))
                // Disabled while refreshing, so a second tap cannot start an overlapping update
                // from this button.
                OutlinedButton(enabled = !refreshing, onClick = {
                    refreshing = true
                    scope.launch {
                        // Both updates run one after the other in this coroutine. Each returns a
                        // Result, so a failed ad-list update does not stop the threat-list update.
                        val ads = HostsBlocklist.updateHosts(context)
                        val threats = HostsBlocklist.updateExtendedHosts(context)
                        HostsBlocklist.updateBlockedCount()
                        // Success needs both results. Otherwise the message shows the first
                        // failure, the ad list's before the threat list's; an exception without a
                        // message leaves only the prefix.
                        refreshMessage = if (ads.isSuccess && threats.isSuccess) {
                            "Listeler g\u00fcncellendi: ${ads.getOrNull()} reklam, ${threats.getOrNull()} tehdit alan ad\u0131."
                        } else {
                            "G\u00fcncellenemedi: " + (ads.exceptionOrNull() ?: threats.exceptionOrNull())?.message.orEmpty()
                        }
                        // Cleared after the message is set, which re-enables the button for the
                        // next update.
                        refreshing = false
                    }
                }) { Label(ButtonContent.refreshButton) }
                Spacer(Modifier.height(8.dp))
                // Each auto-update setting writes the flow and the pref first, then calls schedule
                // with the context.
                SwitchRow("Otomatik G\u00fcncelleme", "Listeleri arka planda yeniler.", autoUpdate) {
                    BlockerState.autoUpdateLists.value = it
                    BlockerState.prefs?.edit()?.putBoolean("auto_update_lists", it)?.apply()
                    ListAutoUpdateJobService.schedule(context)
                }
                // The interval chips and the Wi-Fi switch show only while auto update is on.
                if (autoUpdate) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Two intervals are offered; a chip is selected when the stored hours
                        // equal its value, so any other stored value selects neither.
                        for (h in listOf(12, 24)) {
                            FilterChip(selected = hours == h, onClick = {
                                BlockerState.setAutoUpdateHours(h)
                                ListAutoUpdateJobService.schedule(context)
                            }, label = { Text("Her $h saatte") })
                        }
                    }
                    SwitchRow("Yaln\u0131zca Wi-Fi", "Mobil veride g\u00fcncellemez.", wifiOnly) {
                        BlockerState.autoUpdateWifiOnly.value = it
                        BlockerState.prefs?.edit()?.putBoolean("auto_update_wifi_only", it)?.apply()
                        ListAutoUpdateJobService.schedule(context)
                    }
                }
                // Shown only once an auto update has stored a status string.
                if (lastStatus.isNotEmpty()) Body("Son otomatik g\u00fcncelleme: $lastStatus")
            }
        }
    }
    // Composed after the list, so the dialog shows over the tab; dismissing it clears the flag.
    if (showDnsDialog) DnsDialog { showDnsDialog = false }
}

@Composable
private fun LicenseTab() {
    val context = LocalContext.current
    val status by LicenseStore.licenseState.collectAsState()
    // Keyed on status, so each new licence state builds new info for the card rather than updating
    // the old holder.
    val infoState = remember(status) { StateReadable(mutableStateOf(licenseInfo(status))) }
    // The saved key is read from storage once, when this tab is first composed.
    val keyState = remember { StateReadable(mutableStateOf(LicenseStore.savedLicenseKey(context))) }
    // The hardware id is computed once and reused for the lifetime of this tab.
    val hwid = remember { LicenseStore.getHwid(context) }
    // Holds the last licence error message; null means no error is shown.
    val errorState = remember { StateReadable(mutableStateOf<Any?>(null)) }
    val scope = rememberCoroutineScope()
    TabList {
        item {
            ContentLambda2(infoState, context, keyState, 2).invoke(ItemScope(this), UiComposer(currentComposer), 0)
        }
        item {
            // DeviceInfo carries the prompt text, the hardware id and the loading flag of the
            // current status.
            val device = DeviceInfo("Lisans anahtarınızı girerek cihazınızı etkinleştirin.", hwid, status.loading)
            // licenseCheck returns a function that is applied to the launched coroutine's scope,
            // so the check runs on the IO dispatcher.
            val submit = object : ValueCallback {
                override fun invoke(key: String) {
                    scope.launch(Dispatchers.IO) {
                        // A failed reply stores its message in errorState. A successful reply
                        // leaves any earlier error in place.
                        val reply = licenseCheck(context, key, false)(this)
                        if (!reply.ok) errorState.value = reply.message
                    }
                }
            }
            // Recheck passes a null key, and its reply is not read here.
            val recheck = action { scope.launch(Dispatchers.IO) { licenseCheck(context, null, false)(this) } }
            // Same shape and colour as SectionCard, but without its padded column; CardContent
            // lays out its own content in the card scope.
            Card(Modifier.fillMaxWidth(), RoundedCornerShape(18.dp), CardDefaults.cardColors(containerColor = color(Palette.cardColor))) {
                CardContent(device, keyState, submit, context, recheck, errorState).invoke(CardScope(this), UiComposer(currentComposer), 0)
            }
        }
    }
}

/** The reply carries no plan name, so the plan stays blank and a licensed card shows the full-licence title. */
private fun licenseInfo(status: LicenseStatus) =
    LicenseInfo(status.status, "", status.expiresAt, status.daysLeft, status.message, status.customer)

@Composable
private fun AppCard(context: Context, app: AppRisk) {
    // One card per scanned app, built from the AppRisk fields.
    SectionCard {
        Title(app.label)
        Body(app.packageName + " \u2022 " + app.installerName)
        // HIGH uses the danger colour, CLEAN the active colour, and LOW and MEDIUM the trial
        // colour.
        Body(
            "Risk: ${app.level.name} (${app.score}) \u2022 ${app.category.name}",
            if (app.level == RiskLevel.HIGH) Palette.dangerColor else if (app.level == RiskLevel.CLEAN) Palette.activeColor else Palette.trialColor
        )
        app.reasons.forEach { Body("\u2022 $it") }
        // Device admins get a button to the security settings.
        if (app.isDeviceAdmin) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an Activity.
            Button(onClick = { context.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }) {
                Label(ButtonContent.revokeAdminButton)
            }
        }
        Row {
            // ACTION_DELETE with a package: URI asks the system to uninstall that app.
            TextButton(onClick = {
                context.startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + app.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }) { Label(ButtonContent.uninstallButton) }
            TextButton(onClick = {
                openAppDetails(context, app.packageName)
            }) { Label(ButtonContent.permissionsButton) }
        }
        // Apps already rated CLEAN get no ignore button.
        if (app.level != RiskLevel.CLEAN) {
            // Adds the package to the safe set, and thirdTab's suspects drop it on the next
            // composition. Adding a package that is already present leaves the set equal; the set
            // is saved when prefs exist.
            TextButton(onClick = {
                val safe = BlockerState.safePackages.value + app.packageName
                BlockerState.safePackages.value = safe
                BlockerState.prefs?.edit()?.putStringSet("safe_packages", safe)?.apply()
            }) { Label(ButtonContent.ignoreButton) }
        }
    }
}

/** Opens the system page of the app pkg, where its permissions are changed or it is stopped. */
private fun openAppDetails(context: Context, pkg: String) {
    // Opens the system details page of pkg. FLAG_ACTIVITY_NEW_TASK lets this start from a context
    // that is not an Activity.
    context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$pkg")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Draws one of ButtonContent's labels in a button's row. */
@Composable
internal fun RowScope.Label(content: ButtonContent) {
    // Invokes the label with this row scope, the current composer and change flags 0.
    content.invoke(this, currentComposer, 0)
}

/** A list of domains with an input that adds one (rejected when normalizeDomain refuses it) and a remove button per entry. */
@Composable
private fun DomainListCard(title: String, hint: String, domains: Set<String>, addButton: ButtonContent, add: (String) -> Unit, remove: (String) -> Unit) {
    // The text being typed; it is cleared only after a successful add.
    var input by remember { mutableStateOf("") }
    // Set by a rejected submit and cleared by the next edit, which also clears the field's error
    // state.
    var error by remember { mutableStateOf<String?>(null) }
    SectionCard {
        Title(title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = input,
                onValueChange = {
                    input = it
                    error = null
                },
                modifier = Modifier.weight(1f),
                label = { Text(hint) },
                singleLine = true,
                isError = error != null
            )
            Spacer(Modifier.width(8.dp))
            // normalizeDomain is used only to accept or reject the input; add receives the raw
            // input, not the normalized form.
            val submit = {
                if (BlockerState.normalizeDomain(input) == null) {
                    error = "Ge\u00e7ersiz alan ad\u0131: \u00f6rnek.com bi\u00e7iminde yaz\u0131n."
                } else {
                    add(input)
                    input = ""
                }
            }
            // The allow label is drawn for a filled Button, the block label for a TextButton.
            if (addButton === ButtonContent.allowButton) {
                Button(onClick = submit) { Label(addButton) }
            } else {
                TextButton(onClick = submit) { Label(addButton) }
            }
        }
        // A rejected domain shows its message below the input in the danger colour.
        error?.let { Body(it, Palette.dangerColor) }
        // An empty set shows a single empty-list line instead of rows.
        if (domains.isEmpty()) {
            Body("Liste bo\u015f.")
        } else {
            // Sorted on each composition, so the rows do not depend on the set's iteration order.
            domains.sorted().forEach { domain ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(domain, Modifier.weight(1f), color = color(Palette.textPrimary), fontSize = 13.sp)
                    // Removal passes the stored string exactly as it appears in the set.
                    Button(onClick = { remove(domain) }) { Label(ButtonContent.removeButton) }
                }
            }
        }
    }
}

/** Stores the set without domain in state and, once BlockerState.init has run, under key. */
private fun removeDomain(state: MutableStateFlow<Set<String>>, key: String, domain: String) {
    // Worked example: removing b from {a, b} stores {a}. Removing a domain that is absent stores
    // an equal set, still bumps the counter and rewrites the pref.
    val set = state.value - domain
    state.value = set
    // The change counter is bumped before the pref write, which is skipped while prefs is null.
    BlockerState.incrementChangeCount()
    BlockerState.prefs?.edit()?.putStringSet(key, set)?.apply()
}

@Composable
private fun DnsDialog(onDismiss: () -> Unit) {
    // The dialog starts from the current settings. Edits stay local until save, so cancel or
    // dismiss discards them.
    var choice by remember { mutableStateOf(BlockerState.upstreamDns.value) }
    var ip by remember { mutableStateOf(BlockerState.customDnsIp.value) }
    var error by remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("DNS Sunucusu") },
        text = {
            Column {
                // One radio row per UpstreamDns entry; tapping the row or the radio selects it.
                UpstreamDns.entries.forEach { dns ->
                    Row(Modifier.fillMaxWidth().clickable { choice = dns }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = choice == dns, onClick = { choice = dns })
                        Text(if (dns == UpstreamDns.CUSTOM) "Manuel IP" else dnsLabel(dns))
                    }
                }
                // The IP field shows only for CUSTOM. A typed IP is still kept in ip if another
                // choice is picked.
                if (choice == UpstreamDns.CUSTOM) {
                    OutlinedTextField(
                        value = ip,
                        onValueChange = {
                            ip = it
                            error = null
                        },
                        label = { Text("IPv4 adresi") },
                        singleLine = true,
                        isError = error != null
                    )
                    error?.let { Text(it, color = color(Palette.dangerColor), fontSize = 12.sp) }
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val address = ip.trim()
                if (choice == UpstreamDns.CUSTOM && !BlockerState.isIpv4(address)) {
                    // Only CUSTOM checks the address, after trimming; the dialog stays open with
                    // the error until it passes.
                    error = "Ge\u00e7erli bir IPv4 adresi girin."
                } else {
                    // Saves the trimmed address, then closes the dialog.
                    saveDns(choice, address)
                    onDismiss()
                }
            }) { Label(ButtonContent.saveOnlyButton) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Label(ButtonContent.cancelButton) } }
    )
}

/**
 * For any choice except CUSTOM, the stored custom IP and its pref are left as they were.
 */
private fun saveDns(dns: UpstreamDns, ip: String) {
    BlockerState.upstreamDns.value = dns
    // edit is null until prefs exist; the flows are still updated in memory.
    val edit = BlockerState.prefs?.edit()?.putString("upstream_dns", dns.name)
    if (dns == UpstreamDns.CUSTOM) {
        BlockerState.customDnsIp.value = ip
        edit?.putString("custom_dns_ip", ip)
    }
    // One apply writes the DNS choice and, for CUSTOM, the IP together.
    edit?.apply()
    // The counter is bumped after both flows hold their new values.
    BlockerState.incrementChangeCount()
}

/**
 * Exhaustive over the three entries; a new UpstreamDns entry requires a branch here.
 */
private fun dnsLabel(dns: UpstreamDns): String = when (dns) {
    UpstreamDns.ADGUARD -> "AdGuard DNS (${dns.ip})"
    UpstreamDns.QUAD9 -> "Quad9 (${dns.ip})"
    UpstreamDns.CUSTOM -> "Manuel IP"
}

/**
 * Every tab uses this list: full size, 16 dp padding around the content and 12 dp between items.
 */
@Composable
private fun TabList(content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content
    )
}

@Composable
private fun SectionCard(content: @Composable ColumnScope.() -> Unit) {
    // Every section card has 18 dp corners, the palette card colour and a 16 dp padded column.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = color(Palette.cardColor))
    ) {
        Column(Modifier.padding(16.dp), content = content)
    }
}

/**
 * The switch is controlled: it shows checked, and onChange must update the source or the switch
 * keeps its old position.
 */
@Composable
private fun SwitchRow(title: String, detail: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Title(title)
            Body(detail)
        }
        Switch(checked = checked, onCheckedChange = onChange)
    }
}

/** A switch for the setting in state, saved under key. */
@Composable
private fun SettingSwitch(title: String, detail: String, state: MutableStateFlow<Boolean>, key: String) {
    // Collects the flow itself, so callers pass the flow rather than a value.
    SwitchRow(title, detail, state.collectAsState().value) {
        state.value = it
        BlockerState.prefs?.edit()?.putBoolean(key, it)?.apply()
    }
}

@Composable
private fun Title(text: String) {
    // Titles are 15 sp bold in the primary text colour.
    Text(text, color = color(Palette.textPrimary), fontSize = 15.sp, fontWeight = FontWeight.Bold)
}

@Composable
private fun Body(text: String, textColor: Long = Palette.textSecondary) {
    // Body text is 12 sp and uses the secondary text colour unless a colour is given.
    Text(text, color = color(textColor), fontSize = 12.sp)
}

/**
 * Treats value as Compose's packed colour bits. toULong keeps every bit, so a negative Long maps
 * to the same packed colour.
 */
private fun color(value: Long) = Color(value.toULong())
