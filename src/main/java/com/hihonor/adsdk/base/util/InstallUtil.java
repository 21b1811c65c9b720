package com.hihonor.adsdk.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * How the host app was installed.
 */
public final class InstallUtil {
    private InstallUtil() {
    }

    /**
     * True when the installer recorded for the host app is the ads service's package, i.e. the
     * app came from an ad's H5 download link.
     */
    public static boolean isH5InstalledByAppLink(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String installer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
            return PackageConstants.adsPackageName.equals(installer);
        } catch (Exception e) {
            return false;
        }
    }
}
