// Stand-in for the Baidu mobile ads SDK, com.baidu.mobads.sdk.api: a load fills or not, at an
// eCPM, per the one stand-in setting stub.ad.ecpm (stub.ads.StandInAds).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import stub.ads.StandInAds;

public class ExpressResponse {

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String msg, int code);

        void onAdUnionClick();
    }

    private final Context context;
    private final String adPlaceId;
    private final int ecpm;
    private ExpressDislikeListener dislikeListener;
    private ExpressInteractionListener interactionListener;

    ExpressResponse(Context context, String adPlaceId, int ecpm) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.ecpm = ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    /** Renders the ad's view and hands it over in onAdRenderSuccess. */
    public void render() {
        StandInAds.post(() -> {
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(StandInAds.placeholder(context, "Baidu", adPlaceId), 0, 0);
            }
        });
    }
}
