/*
 * Starts an app by package name from this process. The SDK route builds the package's launch
 * intent and fires it through startActivity2, while the kit route hands the package to
 * StartAppResultFactory. Both routes return 1007 under result code 1002 when the package name is
 * empty, and differ only in fromKit.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;
import com.hihonor.mms.ads.ppskit.base.remote.StartAppResultFactory;

/**
 * 本地启动App实现类。
 * 根据packageName直接启动App。
 */
public class LocalStartAppImpl extends RemoteStartAppImpl {
    private static final String LOG_TAG = "LocalStartAppImpl";

    /**
     * 初始化启动策略对象。
     *
     * @param startAppBean: 当前广告实体
     * @param isStartInPicture: 是否在小窗模式下启动
     */
    public LocalStartAppImpl(StartAppBean startAppBean, boolean isStartInPicture) {
        super(startAppBean, isStartInPicture);
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    @Override
    protected RemoteRequestConfig startActivityForSdk2(boolean isRetrySdk) {
        Logger.info(getLogTag(), "startActivityForSdk#StartApp call default.");
        if (TextUtils.isEmpty(packageName)) {
            Logger.info(getLogTag(), "startActivityForSdk, pkg is empty.");
            return new RemoteRequestConfig.Builder()
                .setResultCode(1002)
                .setTimeout(1007)
                .setFromKit(0)
                .setUrl("start activity pkg is null.")
                .build();
        }
        // Stays null if the lookup throws or the package has no launcher activity. It is still
        // passed on, so the outcome then rests on startActivity2's Throwable handler.
        Intent launchIntent = null;
        try {
            PackageManager pm = PpsHnAds.get().getContext().getPackageManager();
            launchIntent = pm.getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            Logger.error(getLogTag(), "startActivityForSdk error msg = " + e.getMessage());
        }
        // A launch failure reports 1005, or 1003 when isRetrySdk is true; fromKit 0 marks the SDK
        // route.
        return startActivity2(launchIntent, isRetrySdk,
                1005, 1002,
                0);
    }

    @Override
    protected RemoteRequestConfig startActivityForKit() {
       if (TextUtils.isEmpty(packageName)) {
           Logger.info(getLogTag(), "startActivityForKit#pkg is empty.");
           return new RemoteRequestConfig.Builder()
                   .setResultCode(1002)
                   .setTimeout(1007)
                   .setFromKit(1)
                   .setUrl("start activity pkg is null.")
                   .build();
       } else {
           // The result comes from StartAppResultFactory rather than from a launch made in this
           // class.
           return StartAppResultFactory.createForPackage(packageName);
       }
    }
}
