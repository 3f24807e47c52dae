/*
 * ComposerConstants: Composer.Empty, what rememberedValue returns for a slot never written.
 */
package app.core;

import androidx.compose.runtime.Composer;

public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
