/*
 * Composables: Material 3's Button and OutlinedButton for the content, whose button
 * contents are untyped three-argument lambdas.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class Composables {
    private Composables() {
    }

    /**
     * content is a raw Function3 taking the RowScope, a Composer and the changed flags; the raw
     * types let an untyped lambda pass to Button without any cast checked here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void button(Action onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource interactions, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's bit masks: changed tells which arguments are known
        // unchanged or stable, and each set bit of defaults marks an argument left at Button's
        // default, so the value passed for it is ignored.
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactions, content, composer, changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void secondaryButton(Action onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues padding, MutableInteractionSource interactions, Function3 content, Composer composer, int changed, int defaults) {
        // OutlinedButton takes the same arguments in the same order, so both masks keep their
        // meaning; only its default shape, colours and border differ.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, padding, interactions, content, composer, changed, defaults);
    }
}
