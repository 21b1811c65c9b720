// Stand-in for the Pangle (CSJ) ad SDK with mediation, com.bytedance.sdk.openadsdk: a load
// fills or not, at an eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
