package com.adapter.ads.rewardvideo;

import com.kwad.sdk.api.KsLoadManager;

/**
 * The reward video load listener handed to the Kuaishou SDK in place of the app's, tied to the
 * pos id of the load.
 */
public class RewardVideoAdWrapper implements KsLoadManager.RewardVideoAdListener {

    private final KsLoadManager.RewardVideoAdListener listener;

    private final String posId;

    public RewardVideoAdWrapper(KsLoadManager.RewardVideoAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }
}
