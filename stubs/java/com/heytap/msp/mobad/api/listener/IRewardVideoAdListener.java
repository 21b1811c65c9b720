// Stand-in for the OPPO (HeyTap) mobile ads SDK, com.heytap.msp.mobad.api: a load fills or
// not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick(long timestamp);

    void onLandingPageOpen();

    void onLandingPageClose();

    void onVideoPlayStart();

    void onVideoPlayError(String msg);

    void onVideoPlayComplete();

    void onVideoPlayClose(long timestamp);

    void onReward(Object... args);
}
