package com.hihonor.mms.ads.ppskit.base.quickapp;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.startapp.AppLaunchRequest;

/**
 * Opens an ad's app or deeplink for a click. Subclasses say from where: inside the media app or
 * from this process, and whether the package is checked first.
 */
public abstract class QuickAppHandler {
    protected final BaseAd ad;

    public QuickAppHandler(BaseAd ad) {
        this.ad = ad;
    }

    public void start(int triggerScene) {
        Logger.i(getName(), "start channel=" + getChannelCode() + " packageCheck=" + supportsPackageCheck()
                + " inMediaApp=" + isInMediaApp());
        AppLaunchRequest.create(ad).withDefaults().setTriggerScene(triggerScene).start();
    }

    public abstract String getName();

    protected abstract int getChannelCode();

    protected abstract boolean supportsPackageCheck();

    protected abstract boolean isInMediaApp();
}
