/*
 * Static helpers answer device questions for the kit: every screen-size test compares a
 * configuration's smallest width with 600 dp. The foldable tests join the device flag with that
 * test on the system configuration. Language comes from the context's locale, or the default
 * locale without a context, and the switch from the kit's info manager.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.hihonor.adsdk.base.util.DeviceUtils;
import com.hihonor.mms.ads.ppskit.base.init.info.InfoManager;

import java.util.Locale;

/**
 * Context and device-form helpers of the kit: application context, tablet and foldable states,
 * language, and the personalised-ads switch.
 */
public final class ContextUtils {
    /**
     * Threshold in dp: a smallest width of 600 or more counts as large, so 599 dp is not large and
     * 600 dp is.
     */
    private static final int LARGE_SCREEN_DP = 600;

    private ContextUtils() {
    }

    public static Context getAppContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    public static boolean isPad(Context context) {
        // Reads the context's own configuration; a null context gives false.
        return context != null && isLarge(context.getResources().getConfiguration());
    }

    public static boolean isFoldableDevice() {
        return DeviceUtils.isFlagEnabled();
    }

    public static boolean isFoldingScreen() {
        return isFoldableDevice();
    }

    /**
     * A foldable device whose screen is open (large).
     */
    public static boolean isFoldingScreenFull() {
        // Uses the system resources, not a context, so no context is needed here.
        return isFoldableDevice() && isLarge(Resources.getSystem().getConfiguration());
    }

    public static boolean isScreenFolded() {
        // Folded means foldable and not large; a device without the flag is never reported as
        // folded.
        return isFoldableDevice() && !isFoldingScreenFull();
    }

    public static boolean isSwitchOn() {
        return InfoManager.getInstance().isRecommend();
    }

    public static String getLanguage(Context context) {
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }

    private static boolean isLarge(Configuration configuration) {
        return configuration.smallestScreenWidthDp >= LARGE_SCREEN_DP;
    }
}
