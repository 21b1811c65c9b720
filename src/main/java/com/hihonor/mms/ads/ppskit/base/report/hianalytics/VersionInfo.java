package com.hihonor.mms.ads.ppskit.base.report.hianalytics;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.hihonor.adsdk.common.util.AppContextHolder;
import com.hihonor.mms.ads.ipc.BuildConfig;

/**
 * Versions put into every report: the app that hosts the kit, the kit itself and the OS.
 */
public class VersionInfo {
    private static volatile VersionInfo instance;

    public final String defaultValue = "";
    public final String adskitVersionName = BuildConfig.SDK_VERSION;
    public final String adskitVersionCode = BuildConfig.SDK_VERSION_CODE;
    public final String osVersion = Build.VERSION.RELEASE;
    public final String mmsVersionName;
    public final String mmsVersionCode;

    private VersionInfo(Context context) {
        String name = defaultValue;
        String code = defaultValue;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
            code = String.valueOf(info.getLongVersionCode());
        } catch (Exception e) {
            // Unknown host version: the default value is reported.
        }
        mmsVersionName = name;
        mmsVersionCode = code;
    }

    /**
     * Read once the kit has its context; before that every call gives a fresh, empty host version.
     */
    public static VersionInfo getInstance() {
        Context context = AppContextHolder.getInstance().getApplication();
        if (context == null) {
            return new VersionInfo(null);
        }
        if (instance == null) {
            synchronized (VersionInfo.class) {
                if (instance == null) {
                    instance = new VersionInfo(context);
                }
            }
        }
        return instance;
    }
}
