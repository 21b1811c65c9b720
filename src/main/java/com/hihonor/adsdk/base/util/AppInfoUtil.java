/*
 * Reads the host app's package name, version code, version name and label from the given context.
 * The two version getters share one package lookup and return an empty string when it finds
 * nothing.
 */
package com.hihonor.adsdk.base.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The host app's package, version and label.
 */
public final class AppInfoUtil {
    private AppInfoUtil() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Returns null when the package manager does not know the package, which the version getters
     * turn into "".
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : String.valueOf(info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }
}
