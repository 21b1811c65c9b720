package com.hihonor.adsdk.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Device properties the kit's download and report code reads.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * Whether this app may install the packages it downloads.
     */
    public static boolean isFeatureEnabled(Context context) {
        return context != null && context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * True when the active network is cellular.
     */
    public static boolean isMobileNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
