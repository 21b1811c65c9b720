/*
 * One shared instance gathers device figures for reports. Total memory is read only when init
 * runs, and is kept in a volatile field for reads on other threads; it stays 0 before init or
 * without an application. Screen size and network type are read fresh on every call from the
 * application context, falling back to system resources or to type 0 when it is missing.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;

import com.hihonor.adsdk.common.util.AppContextHolder;

/**
 * Device facts the kit reports: total memory (read once by init), screen size and network type
 * (0 none, 1 wifi, 2 cellular, 3 other).
 */
public final class MemoryInfoManager {
    private static final MemoryInfoManager INSTANCE = new MemoryInfoManager();
    private volatile long totalMemory;

    private MemoryInfoManager() {
    }

    public static MemoryInfoManager getInstance() {
        return INSTANCE;
    }

    /**
     * With no application or activity service, the stored value is left as it was, so an earlier
     * reading survives.
     */
    public void init() {
        Context context = AppContextHolder.getInstance().getApplication();
        ActivityManager am = context == null ? null
                : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            totalMemory = memoryInfo.totalMem;
        }
    }

    public long getTotalMemory() {
        return totalMemory;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    public int getNetworkType() {
        Context context = AppContextHolder.getInstance().getApplication();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, or no capabilities for it, gives null here and so type 0.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return 0;
        }
        // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports reports 1.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 3;
    }

    private DisplayMetrics metrics() {
        Context context = AppContextHolder.getInstance().getApplication();
        return context == null ? android.content.res.Resources.getSystem().getDisplayMetrics()
                : context.getResources().getDisplayMetrics();
    }
}
