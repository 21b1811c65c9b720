/*
 * Forwards the package name lookup to AppInfoUtil.getPackageName, so both return the same value.
 */
package com.hihonor.adsdk.base.util;

import android.content.Context;

public final class AppUtils {
    private AppUtils() {
    }

    public static String getPackageName(Context context) {
        return AppInfoUtil.getPackageName(context);
    }
}
