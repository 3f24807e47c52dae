/*
 * Registers lifecycle callbacks on a single Activity, after passing both the activity and the
 * callback to checkParameter with their names.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityCallbacks {
    public static final void register(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        Checks.checkParameter(activity, "activity");
        Checks.checkParameter(activityLifecycleCallbacks, "callback");
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
