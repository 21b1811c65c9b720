package com.hihonor.adsdk.common.util;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;

import java.util.Locale;

/**
 * Screen facts the library's pages lay out by.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static int getOrientation() {
        return Resources.getSystem().getConfiguration().orientation;
    }

    /**
     * The height the system bars take at the bottom of the view's window (0 when not attached).
     */
    public static int getBottomInset(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
