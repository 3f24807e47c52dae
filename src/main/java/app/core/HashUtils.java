/*
 * HashUtils: the steps of a data class hashCode that the value classes call; each adds the
 * value's hash to the running hash and multiplies by the given factor.
 */
package app.core;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

public final class HashUtils {
    public static int mixBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixLong(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /** Appends the color's text and then the label of the next field, as data-class toString does. */
    public static void appendColor(long color, StringBuilder builder, String nextLabel) {
        builder.append(Color.toStringImpl(color)).append(nextLabel);
    }

    /** Menu item id of the text-toolbar option with the given ordinal (Compose's MenuItemOption). */
    public static int menuId(int type) {
        return MenuItemOption.values()[type].getId();
    }
}
