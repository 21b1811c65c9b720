package com.hihonor.adsdk.common.util;

import android.app.Activity;

/**
 * Activity helpers of the common library.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /**
     * Whether the activity can still show a window: it exists and is neither finishing nor
     * destroyed.
     */
    public static boolean isActivityAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
