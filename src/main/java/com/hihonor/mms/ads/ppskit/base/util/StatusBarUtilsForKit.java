/*
 * Sets a window's navigation bar color only when ScreenUtilsForKit reports gesture navigation; in
 * any other mode, with a null window, or when the call throws, the window is left unchanged.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.view.Window;

import com.hihonor.adsdk.common.log.Logger;

import java.util.Objects;

/**
 * StatusBarUtilsForKit
 */
public class StatusBarUtilsForKit {
    private static final String TAG = "StatusBarUtilsForKit";

    /**
     * setNavigationBarColor
     *
     * @param window the window whose navigation bar is colored
     * @param color the navigation bar color
     */
    public static void setNavigationBarColor(Window window, int color) {
        int navigationMode = ScreenUtilsForKit.getNavigationBarMode();
        // The mode check comes before the null check, so a null window in a non-gesture mode
        // returns silently without logging.
        if (navigationMode != ScreenUtilsForKit.NAV_MODE_GESTURE) {
            return;
        }
        if (Objects.isNull(window)) {
            Logger.e(TAG,"setNavigationBarColor window is null");
            return;
        }
        try {
            window.setNavigationBarColor(color);
        } catch (Throwable e) {
            Logger.e(TAG,"setNavigationBarColor error." + e.getMessage());
        }
    }
}
