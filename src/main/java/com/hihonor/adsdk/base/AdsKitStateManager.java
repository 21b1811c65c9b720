package com.hihonor.adsdk.base;

/**
 * Whether the ads service last reported its own screen in the foreground.
 */
public final class AdsKitStateManager {
    private static final AdsKitStateManager INSTANCE = new AdsKitStateManager();

    private volatile boolean adsKitFront;

    private AdsKitStateManager() {
    }

    public static AdsKitStateManager getInstance() {
        return INSTANCE;
    }

    public void setAdsKitFront(boolean adsKitFront) {
        this.adsKitFront = adsKitFront;
    }
}
