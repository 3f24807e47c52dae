/*
 * Function reference to ViewParent.getParent, shared through PARENT_GETTER, that can be called as
 * a one-argument function. Called with a ViewParent, it returns that parent's own parent.
 */
package app.core;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ParentGetter extends ReferenceBase implements Function1 {
    public static final ParentGetter PARENT_GETTER = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object obj) {
        return ((ViewParent) obj).getParent();
    }

    public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
