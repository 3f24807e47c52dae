/*
 * ScanButtonLabel: the scan button's label, which tells whether a scan is running.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ScanButtonLabel implements TriFunction {
    public final StateReadable scanning;

    public ScanButtonLabel(StateReadable scanning, int kind) {
        this.scanning = scanning;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // scanning must hold a Boolean, because the cast fails on null or any other type; true
        // gives the running label, false the start label.
        String label = (Boolean) scanning.getValue() ? "Taran\u0131yor..." : "Taramay\u0131 Ba\u015flat";
        // The label is drawn bold through Texts.text, with every other argument left at zero or
        // null.
        Texts.text(label, null, 0L, 0L, null, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131038);
        return Unit.INSTANCE;
    }
}
