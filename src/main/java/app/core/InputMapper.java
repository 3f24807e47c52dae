/*
 * Collects Binding values in a nine-slot array indexed through BitIndex and dispatches them to
 * subclass hooks. bind fills one slot for each of the low nine bits set in its key. applyBindings
 * does nothing until bind has run once. After that it combines slots 0 and 1, substituting
 * resolver values for empty ones, then passes the slots for bits 16, 32 and 64 to the modifier
 * hooks.
 */
package app.core;

import app.core.insets.Binding;

public abstract class InputMapper {
    public Binding[] bindings;
    public final BindingResolver resolver;

    public InputMapper() {
        this(new BindingResolver());
    }

    /**
     * The order is fixed: handleCombined first, then handleModifierB, handleModifierA and
     * handleModifierC. Hooks for empty slots are skipped, while handleCombined runs whenever
     * bindings exists.
     */
    public final void applyBindings() {
        Binding[] bindings = this.bindings;
        if (bindings != null) {
            Binding b0 = bindings[0];
            Binding b1 = bindings[1];
            BindingResolver resolver = this.resolver;
            // Missing entries fall back to the resolver's values
            Binding b3 = b1 == null ? resolver.table.lookup(2) : b1;
            handleCombined(Binding.combine(b0 == null ? resolver.table.lookup(1) : b0, b3));
            Binding b4 = this.bindings[BitIndex.bitIndex(16)];
            if (b4 != null) {
                handleModifierB(b4);
            }
            Binding b5 = this.bindings[BitIndex.bitIndex(32)];
            if (b5 != null) {
                handleModifierA(b5);
            }
            Binding b6 = this.bindings[BitIndex.bitIndex(64)];
            if (b6 != null) {
                handleModifierC(b6);
            }
        }
    }

    public abstract BindingResolver createRoot();

    public abstract void handleCombined(Binding binding);

    public void handleModifierA(Binding binding) {}

    public void handleModifierB(Binding binding) {}

    public void handleModifierC(Binding binding) {}

    public abstract void handleNew(Binding binding);

    /**
     * Stores the binding in every slot whose bit is set in key_value, so one binding can fill
     * several slots, and later calls overwrite earlier ones. For example, key_value 0x30 sets the
     * slots for bits 16 and 32, which applyBindings sends to handleModifierB and handleModifierA.
     * Bits above 256 are ignored, and the array is allocated on the first call even when key_value
     * is 0.
     */
    public void bind(int key_value, Binding binding) {
        if (bindings == null) {
            bindings = new Binding[9];
        }
        for (int i = 1; i <= 256; i <<= 1) {
            if ((key_value & i) != 0) {
                bindings[BitIndex.bitIndex(i)] = binding;
            }
        }
    }

    public InputMapper(BindingResolver keyMapper) {
        resolver = keyMapper;
    }
}
