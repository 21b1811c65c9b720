/*
 * Static helpers over the package manager, plus a shared map from page to caller package.
 * isAppInstalled answers by trying a package lookup. record stores an activity's caller in a
 * WeakHashMap, locked on the map, so an entry lasts only while its activity is reachable.
 * getInstalledAppGroups splits the installed package list into groups of fixed size.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.bean.InstalledAppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Which packages are installed, and which caller package opened each of the kit's pages.
 */
public final class CallerTracker {
    private static final String TAG = "CallerTracker";
    private static final Map<Activity, String> CALLERS = new WeakHashMap<>();

    private CallerTracker() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void record(Activity activity, String callerPackage) {
        Logger.i(TAG, "record caller " + callerPackage + " for " + activity);
        synchronized (CALLERS) {
            CALLERS.put(activity, callerPackage);
        }
    }

    /**
     * The installed packages with their versions, in groups of at most maxPerGroup.
     */
    public static List<List<InstalledAppInfo>> getInstalledAppGroups(Context context, int maxPerGroup) {
        List<List<InstalledAppInfo>> groups = new ArrayList<>();
        if (context == null) {
            return groups;
        }
        List<InstalledAppInfo> group = new ArrayList<>();
        for (PackageInfo packageInfo : context.getPackageManager().getInstalledPackages(0)) {
            // A full group is closed only when the next package arrives. With maxPerGroup 2 and
            // five packages, the group sizes are 2, 2 and 1.
            if (group.size() == maxPerGroup) {
                groups.add(group);
                group = new ArrayList<>();
            }
            InstalledAppInfo info = new InstalledAppInfo();
            info.setApp_package(packageInfo.packageName);
            info.setApp_version(packageInfo.versionName);
            group.add(info);
        }
        // The last group is always added, so no installed packages give one empty group.
        groups.add(group);
        return groups;
    }
}
