// Stand-in for the Baidu mobile ads SDK, com.baidu.mobads.sdk.api: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import stub.ads.StandInAds;

public class RewardVideoAd {

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdFailed(String reason);

        void onVideoDownloadFailed();

        void playCompletion();

        void onVideoDownloadSuccess();

        void onAdClose(float playScale);

        void onAdLoaded();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);
    }

    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private Integer ecpm;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            ecpm = StandInAds.ecpm(adPlaceId);
            if (ecpm == null) {
                listener.onAdFailed("no ad");
                return;
            }
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return ecpm != null;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    /** The reward is granted when the user closes the ad after it was shown. */
    public void show() {
        StandInAds.show(context, "Baidu", adPlaceId, listener::onAdShow, () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }
}
