package com.hihonor.mms.ads.ppskit.base.download;

import android.content.Context;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;

/**
 * Package checks of the download code.
 */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        return CallerTracker.isAppInstalled(context, packageName);
    }

    /**
     * Restores a removed preinstalled app; true when the app is (again) installed. Only the
     * system can restore one, so this answers whether it is there.
     */
    public static boolean recoverApp(String packageName, SdkContext sdkContext) {
        return isAppInstalled(PpsHnAds.get().getContext(), packageName);
    }
}
