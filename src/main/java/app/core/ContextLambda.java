/*
 * ContextLambda: copies the device's hardware id to the clipboard.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import kotlin.Unit;

/**
 * Puts the device's hardware id on the clipboard as plain text labelled HWID, which replaces the
 * current primary clip. The id comes from the DeviceInfo given at construction, and kind is not
 * stored.
 */
public final class ContextLambda implements Action {
    public final Context context;
    public final DeviceInfo device;

    public ContextLambda(Context context, int kind, DeviceInfo device) {
        this.context = context;
        this.device = device;
    }

    @Override
    public Unit invoke() {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("HWID", device.hardwareId));
        return Unit.INSTANCE;
    }
}
