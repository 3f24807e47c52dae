/*
 * The Compose font weights the button labels use, read as FontWeight.bold and FontWeight.semiBold.
 */
package app.core;

public final class FontWeight {

    /** Weight 700. */
    public static final androidx.compose.ui.text.font.FontWeight bold =
            androidx.compose.ui.text.font.FontWeight.Companion.getBold();

    /** Weight 600. */
    public static final androidx.compose.ui.text.font.FontWeight semiBold =
            androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();

    private FontWeight() {
    }
}
