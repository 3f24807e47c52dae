/*
 * The launcher activity; the notification of AdBlockVpnService opens it.
 */
package com.eltarix.app

import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.core.Action
import app.core.BlockerState
import app.core.ContentLambda2
import app.core.Insets
import app.core.IntState
import app.core.LicenseStore
import app.core.Palette
import app.core.UiComposer
import com.eltarix.app.service.ListAutoUpdateJobService
import com.eltarix.app.vpn.AdBlockVpnService

/**
 * Registers the consent launcher as a field initializer, which meets the rule that activity-result
 * launchers be registered before the activity reaches STARTED. Both actions built in onCreate are
 * handed to MainScreen. A tap on the shield button therefore ends in one of three places: the VPN
 * consent screen, startShield or stopShield.
 */
class MainActivity : ComponentActivity() {
    /** Asks for the VPN consent and starts the shield once it is given. */
    private val vpnConsent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) startShield()
    }

    /**
     * The state stores are set up before anything reads them. ListAutoUpdateJobService.schedule
     * reads BlockerState's auto-update values, and the screen reads BlockerState and LicenseStore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BlockerState.init(this)
        LicenseStore.initPrefs(this)
        // Runs on every launch. It either re-schedules the periodic job with the current settings
        // or cancels it when auto-update is off.
        ListAutoUpdateJobService.schedule(this)
        val toggleShield = object : Action {
            override fun invoke() {
                // The running flag alone picks the branch. While it reads true, a tap stops the
                // service; otherwise the tap starts it.
                if (BlockerState.vpnRunning.value) {
                    stopShield()
                } else {
                    // VpnService.prepare returns null once the user has already consented, so the
                    // service starts at once. Otherwise the system consent screen is launched, and
                    // the vpnConsent callback starts the shield only on RESULT_OK. A refusal
                    // leaves the shield off.
                    val consent = VpnService.prepare(this@MainActivity)
                    if (consent != null) vpnConsent.launch(consent) else startShield()
                }
            }
        }
        val grantUsageAccess = object : Action {
            override fun invoke() {
                // Only opens the system usage-access settings page. Whether access was granted is
                // not reported back here.
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        }
        // The two actions are the only links between the Compose tree and this activity's methods.
        setContent { MainScreen(toggleShield, grantUsageAccess) }
    }

    private fun startShield() {
        val intent = Intent(this, AdBlockVpnService::class.java)
        // From Android O, startForegroundService is the documented way to start a service that
        // must run in the foreground. Older versions have only startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent)
    }

    private fun stopShield() {
        // Stopping is sent as an ordinary start with ACTION_STOP, not as stopService. The service
        // therefore receives the request in onStartCommand and has to act on that action itself.
        startService(Intent(this, AdBlockVpnService::class.java).setAction(AdBlockVpnService.ACTION_STOP))
    }
}

/**
 * The list order fixes each tab's index. That index is what the IntState holds, and 0, the first
 * entry, is the tab shown at launch.
 */
private val tabs = listOf(
    "Kalkan" to Icons.Filled.Lock,
    "Listeler" to Icons.Filled.Settings,
    "Tarama" to Icons.Filled.Search,
    "Lisans" to Icons.Filled.Person
)

/** The tab bar, and the selected tab's content (ContentLambda2 variant 0) above it. */
@Composable
private fun MainScreen(toggleShield: Action, grantUsageAccess: Action) {
    // Palette values go through toULong into Color's ULong constructor, so they are read as packed
    // Compose colour values. Background and surface share one colour.
    val colors = darkColorScheme(
        primary = Color(Palette.accentColor.toULong()),
        background = Color(Palette.background.toULong()),
        surface = Color(Palette.background.toULong())
    )
    MaterialTheme(colorScheme = colors) {
        // remember keeps the selected index across recompositions but not across activity
        // recreation, so a rotation returns to tab 0.
        val tab = remember { IntState(mutableIntStateOf(0)) }
        Scaffold(
            containerColor = Color(Palette.background.toULong()),
            bottomBar = {
                NavigationBar {
                    // The tab whose index equals the held value is drawn as selected. A click
                    // writes that index, which recomposes both the bar and the content.
                    tabs.forEachIndexed { index, (label, icon) ->
                        NavigationBarItem(
                            selected = tab.intValue == index,
                            onClick = { tab.intValue = index },
                            icon = { Icon(icon, contentDescription = null) },
                            label = { Text(label) }
                        )
                    }
                }
            }
        ) { padding ->
            ContentLambda2(toggleShield, grantUsageAccess as Any, tab, 0).invoke(Insets(padding), UiComposer(currentComposer), 0)
        }
    }
}
