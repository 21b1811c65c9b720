// Stand-in for the Pangle (CSJ) ad SDK with mediation, com.bytedance.sdk.openadsdk: a load
// fills or not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
