package com.adapter.ads.splash;

import com.kwad.sdk.api.KsLoadManager;

/**
 * The splash load listener handed to the Kuaishou SDK in place of the app's, tied to the pos id
 * of the load.
 */
public class SplashScreenAdWrapper implements KsLoadManager.SplashScreenAdListener {

    private final KsLoadManager.SplashScreenAdListener listener;

    private final String posId;

    public SplashScreenAdWrapper(KsLoadManager.SplashScreenAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }
}
