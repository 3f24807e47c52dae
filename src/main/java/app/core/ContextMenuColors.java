/*
 * Value object holding five packed context-menu colors: background, text, icon, and disabled text
 * and icon. equals compares each color in turn with Color.equalsImpl and stops at the first
 * mismatch. hashCode folds all five together, and toString prints each one through the color
 * string helpers.
 */
package app.core;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj instanceof ContextMenuColors) {
            ContextMenuColors other = (ContextMenuColors) obj;
            if (!Color.equalsImpl(backgroundColor, other.backgroundColor)) {
                return false;
            }
            if (!Color.equalsImpl(textColor, other.textColor)) {
                return false;
            }
            if (!Color.equalsImpl(iconColor, other.iconColor)) {
                return false;
            }
            if (!Color.equalsImpl(disabledTextColor, other.disabledTextColor)) {
                return false;
            }
            if (!Color.equalsImpl(disabledIconColor, other.disabledIconColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts with the background hash times 31, and each mixLong call folds in the
        // next color with multiplier 31. The disabled icon hash is added last, without a
        // multiplier.
        int hash = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(backgroundColor) * 31, 31, textColor), 31, iconColor), 31, disabledTextColor);
        return Long.hashCode(disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one color and then the label of the next field. The last
        // color is appended directly, followed by the closing parenthesis.
        HashUtils.appendColor(backgroundColor, builder, ", textColor=");
        HashUtils.appendColor(textColor, builder, ", iconColor=");
        HashUtils.appendColor(iconColor, builder, ", disabledTextColor=");
        HashUtils.appendColor(disabledTextColor, builder, ", disabledIconColor=");
        return builder.append(Color.toStringImpl(disabledIconColor)).append(')').toString();
    }
}
