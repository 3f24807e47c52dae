/*
 * DeviceLabel: the device card's check button label, which tells whether a check is running.
 */
package app.core;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DeviceLabel implements TriFunction {
    public final DeviceInfo device;

    public DeviceLabel(int kind, DeviceInfo device) {
        this.device = device;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label = device.busy ? "Kontrol ediliyor..." : "Lisans\u0131 Etkinle\u015ftir";
        Texts.text(label, null, 0L, 0L, null, TextWeight.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131038);
        return Unit.INSTANCE;
    }
}
