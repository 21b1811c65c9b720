/*
 * Starts an app by package name in two ways. The SDK route asks JumpSdkUtils, with the entity's
 * SdkContext, to perform the jump and maps the returned ResultBean. The kit route builds the
 * package's launch intent and fires it locally through startActivity2. The delay-DP classes use it
 * as their fallback starter, and it reports no load URL of its own.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.ResultBean;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;
import com.hihonor.mms.ads.ppskit.base.util.JumpSdkUtils;

import java.util.Objects;

/**
 * 远程启动App实现类。
 * 根据packageName启动App。
 */
public class RemoteStartAppImpl extends BaseStartAppImpl {
    private static final String LOG_TAG = "RemoteStartAppImpl";
    /**
     * Copied from the entity at construction; it stays empty when the entity is null, so both
     * routes then report 1007.
     */
    protected String packageName = "";

    /**
     * 初始化启动策略对象。
     *
     * @param startAppBean: 当前广告实体
     * @param isStartInPicture: 是否在小窗模式下启动
     */
    public RemoteStartAppImpl(StartAppBean startAppBean, boolean isStartInPicture) {
        super(startAppBean, isStartInPicture);
        if (Objects.nonNull(startAppBean)) {
            this.packageName = startAppBean.getPackageName();
        }
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public String getLoadUrl2() {
        // Always empty here, so events built from this starter carry no URL.
        return "";
    }

    @Override
    protected RemoteRequestConfig startActivityForSdk2(boolean isRetrySdk) {
        Logger.info(getLogTag(), "startActivityForSdk.");
        RemoteRequestConfig config;
        if (TextUtils.isEmpty(packageName)) {
            Logger.info(getLogTag(), "startActivityForSdk, pkg is empty.");
            config = new RemoteRequestConfig.Builder()
                .setResultCode(1002)
                .setTimeout(1007)
                .setFromKit(0)
                .setUrl("start activity pkg is null.")
                .build();
        } else if (Objects.isNull(startAppBean)) {
            Logger.info(getLogTag(), "startActivityForSdk, mStartAppBean is empty.");
            config = new RemoteRequestConfig.Builder()
                    .setResultCode(1002)
                    .setTimeout(1015)
                    .setFromKit(0)
                    .setUrl("start activity startAppBean is null.")
                    .build();
        } else {
            // Command 1 with the package name forms the request. The returned code becomes
            // getTimeout() and the message becomes the URL field, so a code of 0 counts as
            // success.
            Bundle bundle = new Bundle();
            bundle.putInt("jump_key_command", 1);
            bundle.putString("jump_key_pkg_name", packageName);
            ResultBean resultBean = JumpSdkUtils.jumpActivityWithResult(bundle,
                startAppBean.getSdkContext());
            // A null ResultBean reports 1016 rather than success.
            if (resultBean == null) {
                Logger.info(getLogTag(), "startActivityForSdk, resultBean is empty.");
                config = new RemoteRequestConfig.Builder()
                        .setResultCode(1002)
                        .setTimeout(1016)
                        .setFromKit(0)
                        .setUrl("start activity resultBean is null.")
                        .build();
            } else {
                config = new RemoteRequestConfig.Builder()
                        .setResultCode(1002)
                        .setTimeout(resultBean.getCode())
                        .setFromKit(0)
                        .setUrl(resultBean.getMsg())
                        .build();
            }
        }
        return config;
    }

    @Override
    protected RemoteRequestConfig startActivityForKit() {
        Logger.info(getLogTag(), "startActivityForKit, StartApp.");
        if (TextUtils.isEmpty(packageName)) {
            Logger.info(getLogTag(), "startActivityForKit#pkg is empty.");
            return new RemoteRequestConfig.Builder()
                    .setResultCode(1002)
                    .setTimeout(1007)
                    .setFromKit(1)
                    .setUrl("start activity pkg is null.")
                    .build();
        }
        // May stay null when the lookup throws or the package has no launcher activity; it is
        // still passed to startActivity2.
        Intent launchIntent = null;
        try {
            PackageManager pm = PpsHnAds.get().getContext().getPackageManager();
            launchIntent = pm.getLaunchIntentForPackage(packageName);
        } catch (Exception e) {
            Logger.error(getLogTag(), "startActivityForKit, error msg = " + e.getMessage());
        }
        // isRetrySdk is fixed at false, so a launch failure reports 1005 and never 1003; fromKit 1
        // marks the kit route.
        return startActivity2(launchIntent, false,
                1005, 1002,
                1);
    }
}
