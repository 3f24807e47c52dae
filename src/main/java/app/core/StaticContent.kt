/*
 * StaticContent: the fixed contents of the device card: the copy button's word, the key field's
 * label and placeholder, and the buy and check-again button labels.
 */
package app.core

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object StaticContent {
    @JvmField
    val ICON_CONTENT: @Composable () -> Unit = { Text("Kopyala") }

    @JvmField
    val LABEL_CONTENT: @Composable () -> Unit = { Text("Lisans Anahtar\u0131") }

    @JvmField
    val PLACEHOLDER_CONTENT: @Composable () -> Unit = { Text("Anahtar\u0131n\u0131z\u0131 girin") }

    @JvmField
    val SECONDARY_BUTTON_CONTENT: ButtonContent = ButtonContent.buyLicenseButton

    @JvmField
    val TERTIARY_BUTTON_CONTENT: ButtonContent = ButtonContent.refreshButton
}
