/*
 * ContextAction: the buy-licence button; opens the licence server's site in a browser.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

/**
 * Opens the licence address in a browser with its path replaced by "/". The new-task flag lets a
 * Context that is not an activity start the viewing activity. The kind argument is not stored.
 */
public final class ContextAction implements Action {
    public final Context context;

    public ContextAction(Context context, int kind) {
        this.context = context;
    }

    @Override
    public Unit invoke() {
        Uri site = Uri.parse(LicenseCheckKt.licenseUrl()).buildUpon().path("/").build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, site).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
