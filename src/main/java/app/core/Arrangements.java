/*
 * Arrangements: the Compose Arrangement constants the content lays out with.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Token start = new Token(Arrangement.INSTANCE.getStart());
    public static final VerticalArrangement top = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    private Arrangements() {
    }
}
