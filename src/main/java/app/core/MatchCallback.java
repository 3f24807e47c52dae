/*
 * Called for each emoji match found while scanning text (emoji2's EmojiProcessCallback): returns
 * whether scanning goes on, and gives a result at the end.
 */
package app.core;

public interface MatchCallback {
    boolean handleMatch(CharSequence charSequence, int startIndex, int endIndex, MatchedGlyph glyph);

    Object getResult();
}
