/*
 * The launcher activity; the notification of AdBlockVpnService opens it.
 */
package com.eltarix.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import app.core.BlockerState

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BlockerState.init(this)
    }
}
