/*
 * LicenseCardContent: the body of the licence card: the title in the status colour, the remaining
 * time, the customer and, while unlicensed, a buy button and a button that checks the typed key
 * (sharedState) through licenseCheck, which updates LicenseStore.licenseState.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LicenseCardContent(
    private val remaining: String,
    private val color: Long,
    private val title: String,
    private val context: Context,
    private val licenseState: StateReadable<*>,
    private val sharedState: StateReadable<*>,
    private val licensed: Boolean
) : Function3<Any?, Any?, Any?, Any?> {

    private val body: @Composable (CardScope) -> Unit = { _ -> Body() }

    /** scope is the card's CardScope, composer the Composer, changed the change flags. */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
        // Function3 has to return something; the card slot gets Unit.
        return Unit
    }

    @Composable
    private fun Body() {
        // The scope is remembered, so a check launched from a click survives recomposition but is
        // cancelled when Body leaves the composition.
        val scope = rememberCoroutineScope()
        // The state must hold a LicenseInfo; any other value, or null, makes this cast throw.
        val info = licenseState.value as LicenseInfo
        Column(Modifier.padding(16.dp)) {
            // color is a packed colour; toULong keeps its bits, so Color gets the same packed
            // value.
            Text(title, color = Color(color.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Text(remaining, color = Color(Palette.textSecondary.toULong()), fontSize = 12.sp)
            // The customer line appears only when the name has at least one non-whitespace
            // character.
            if (info.customer.isNotBlank()) {
                Text("M\u00fc\u015fteri: " + info.customer, color = Color(Palette.textSecondary.toULong()), fontSize = 12.sp)
            }
            // licensed comes from the constructor, not from info, so the buttons change only when
            // a new instance is built with another flag.
            if (!licensed) {
                // The buy button delegates to ContextAction with code 1.
                Button(onClick = { ContextAction(context, 1).invoke() }) {
                    Label(ButtonContent.buyLicenseButtonAlt)
                }
                // The key is read when the button is clicked; a null, non-String or blank value
                // launches nothing. Otherwise licenseCheck runs on Dispatchers.IO with false as
                // its third argument, and the function it returns is called with the launched
                // coroutine's scope.
                TextButton(onClick = {
                    val key = (sharedState.value as? String).orEmpty()
                    if (key.isNotBlank()) scope.launch(Dispatchers.IO) { licenseCheck(context, key, false)(this) }
                }) {
                    Label(ButtonContent.enterLicenseButton)
                }
            }
        }
    }
}
