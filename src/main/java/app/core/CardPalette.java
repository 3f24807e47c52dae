/*
 * CardPalette: the material3 CardColors of a card.
 */
package app.core;

import androidx.compose.material3.CardColors;

public final class CardPalette {
    public final CardColors colors;

    public CardPalette(CardColors colors) {
        this.colors = colors;
    }
}
