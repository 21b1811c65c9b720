package com.hihonor.mms.ads.ppskit.base.startapp;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

/**
 * Opens an ad's app: through its deeplink when the ad has one (falling back to the app), else the
 * app itself. The scene, click sub-type, trigger scene and open type only describe the start.
 */
public final class AppLaunchRequest {
    private static final String TAG = "AppLaunchRequest";
    private final StartAppBean bean;
    private int scene;
    private int clickSubType;
    private int triggerScene;
    private int openType;

    private AppLaunchRequest(BaseAdInfo adInfo) {
        bean = new StartAppBean(adInfo);
    }

    public static AppLaunchRequest create(BaseAd ad) {
        return new AppLaunchRequest(ad.getAdInfo());
    }

    public static AppLaunchRequest create(AdDIInfo info) {
        return new AppLaunchRequest(info.getAdInfo());
    }

    public static AppLaunchRequest from(AdDIInfo info) {
        return create(info);
    }

    /**
     * The ad's own deeplink, and the media app may start it (remote start).
     */
    public AppLaunchRequest withDefaults() {
        bean.setLoadUrl(bean.getAdInfo().getDeepLink());
        bean.setRemoteStart(true);
        return this;
    }

    public AppLaunchRequest prepare() {
        return withDefaults();
    }

    public AppLaunchRequest setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public AppLaunchRequest setClickSubType(int clickSubType) {
        this.clickSubType = clickSubType;
        return this;
    }

    public AppLaunchRequest setTriggerScene(int triggerScene) {
        this.triggerScene = triggerScene;
        return this;
    }

    public AppLaunchRequest setOpenType(int openType) {
        this.openType = openType;
        return this;
    }

    public void start() {
        Logger.i(TAG, "start scene=" + scene + " subType=" + clickSubType + " trigger=" + triggerScene
                + " openType=" + openType);
        StartAppStrategy strategy = TextUtils.isEmpty(bean.getLoadUrl())
                ? StartAppFactory.createStartApp2(bean, false)
                : StartAppFactory.createStartDelayDp(bean, false);
        strategy.start2(config -> Logger.i(TAG, "start result " + config.getTimeout() + " " + config.getUrl()));
    }
}
