/*
 * Semantics: the delegated semantics properties of Compose's SemanticsPropertiesKt, in its own
 * order, and the getTextLayoutResult action.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import java.lang.reflect.Field;
import kotlin.reflect.KProperty;

public final class Semantics {
    public static final SemanticsKey[] delegatedKeys = delegatedKeys();

    private Semantics() {
    }

    private static SemanticsKey[] delegatedKeys() {
        try {
            Field field = SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            KProperty[] properties = (KProperty[]) field.get(null);
            SemanticsKey[] keys = new SemanticsKey[properties.length];
            for (int i = 0; i < properties.length; i++) {
                keys[i] = new SemanticsKey(properties[i]);
            }
            return keys;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SemanticsPropertiesKt has no delegated properties", e);
        }
    }

    /** Sets the action that adds the current text layout result to a list. */
    public static void textLayoutResult(SemanticsPropertyReceiver receiver, FieldAction action) {
        SemanticsPropertiesKt.getTextLayoutResult(receiver.receiver, null, action);
    }
}
