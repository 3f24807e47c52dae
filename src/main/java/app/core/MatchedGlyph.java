/*
 * The emoji glyph a match stands for: emoji2's TypefaceEmojiRasterizer.
 */
package app.core;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class MatchedGlyph {
    public final TypefaceEmojiRasterizer rasterizer;

    public MatchedGlyph(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
    }
}
