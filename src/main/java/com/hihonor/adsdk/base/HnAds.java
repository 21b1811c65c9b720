package com.hihonor.adsdk.base;

import android.app.Application;
import android.content.Context;

import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.InitManager;
import com.hihonor.adsdk.base.init.pps.PPSServiceManager;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.utils.location.LocationProvider;
import com.hihonor.adsdk.common.log.Logger;

/**
 * The SDK's entry point. Until init runs there is no context and no config: the ads service
 * cannot be bound then, and every load ends in its listener's failure callback.
 */
public final class HnAds {
    private static final String TAG = "HnAds";
    private static final HnAds INSTANCE = new HnAds();

    private volatile Context context;
    private volatile HnAdConfig cfg;

    private HnAds() {
    }

    public static HnAds get() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public HnAdConfig getCfg() {
        return cfg;
    }

    /**
     * Keeps the application context and config, tracks the app's activities, binds the ads
     * service, sends the init transaction ("10013") and starts the location refresh.
     */
    public synchronized void init(Context context, HnAdConfig config) {
        Logger.i(TAG, "init");
        this.context = context.getApplicationContext();
        this.cfg = config;
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(AdActivityManager.getInstance());
        }
        AdsTransationService.getInstance().init(this.context, config);
        PPSServiceManager.getInstance().init(this.context);
        InitManager.init(config);
        LocationProvider.getInstance().startRefresh();
    }
}
