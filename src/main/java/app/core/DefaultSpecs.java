/*
 * Single instance that exposes a default text style and four font specs (title, body, label and
 * caption) as static constants.
 */
package app.core;

public final class DefaultSpecs {
    public static final DefaultSpecs INSTANCE = new DefaultSpecs();
    public static final TextStyleSpec textStyle = TextStyleSpec.DEFAULT;
    public static final FontSpec titleStyle = FontSpec.TITLE;
    public static final FontSpec bodyStyle = FontSpec.BODY;
    public static final FontSpec labelStyle = FontSpec.LABEL;
    public static final FontSpec captionStyle = FontSpec.CAPTION;
}
