/*
 * Reads the screen size and density from the system resources, so these calls need no context.
 */
package com.hihonor.adsdk.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Screen size and orientation of the device.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * Reads the given context's configuration instead, so the context must not be null.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(int dp) {
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, which gives 8.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
