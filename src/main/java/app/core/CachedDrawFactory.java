/*
 * Compose modifier factory that reads the current content color and attaches a CachedDrawModifier
 * built from that color, the drawer and the clip flag. The draw object is remembered across
 * recompositions and rebuilt only when one of those three inputs changes or nothing has been
 * remembered yet.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CachedDrawFactory extends LambdaBase implements ComposableFunction3 {
    public final Function0 drawer;
    public final boolean clip;

    public CachedDrawFactory(Function0 drawer, boolean clip) {
        super(3);
        this.drawer = drawer;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        UiComposer composer = new UiComposer((Composer) obj2);
        ((Number) obj3).intValue();
        // This replace group must be closed by composer.end(false) before returning. The third
        // argument is unboxed but not used.
        composer.startReplaceGroup(-196777734);
        long color = ((ContentColor) composer.consume(ContentColorKey.KEY)).color;
        boolean colorChanged = composer.changed(color);
        Function0 drawer = this.drawer;
        // Bitwise OR instead of || makes every changed call run, so each input is recorded in the
        // composer on every pass.
        boolean drawerChanged = colorChanged | composer.changed(drawer);
        boolean clip = this.clip;
        boolean anyChanged = drawerChanged | composer.changed(clip);
        Object remembered = composer.rememberedValue();
        if (anyChanged || remembered == ComposerConstants.EMPTY) {
            remembered = new CachedDrawModifier(color, drawer, clip);
            composer.updateRememberedValue(remembered);
        }
        Modifier result = CacheDraw.drawWithCache(modifier, (Function1) remembered);
        composer.end(false);
        return result;
    }
}
