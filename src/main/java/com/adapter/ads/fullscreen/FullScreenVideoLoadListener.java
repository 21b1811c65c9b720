/*
 * Wraps the caller's full-screen video load listener so every ad handed back is a
 * FullScreenVideoAdWrapper tagged with the position id. Both the load and the result callbacks
 * build their list through wrapAds. Only the result callback first calls v0.h with the id and code
 * 9. Errors are forwarded untouched.
 */
package com.adapter.ads.fullscreen;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vivo.mobilead.util.v0;

import java.util.ArrayList;
import java.util.List;

public class FullScreenVideoLoadListener implements KsLoadManager.FullScreenVideoAdListener {

    private KsLoadManager.FullScreenVideoAdListener listener;

    private String posId;

    public FullScreenVideoLoadListener(KsLoadManager.FullScreenVideoAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ad) {
        if (listener != null) {
            ArrayList<KsFullScreenVideoAd> ads = wrapAds(ad);
            listener.onFullScreenVideoAdLoad(ads);
        }
    }

    @Override
    public void onFullScreenVideoResult(List<KsFullScreenVideoAd> ad) {
        v0.h(posId, 9);
        if (listener != null) {
            ArrayList<KsFullScreenVideoAd> ads = wrapAds(ad);
            listener.onFullScreenVideoResult(ads);
        }
    }

    /**
     * Always builds a new list, so a null or empty input gives an empty list and the caller never
     * receives null. Example: two ads in give two wrappers out, in the same order.
     */
    private ArrayList<KsFullScreenVideoAd> wrapAds(List<KsFullScreenVideoAd> list) {
        ArrayList<KsFullScreenVideoAd> ads = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (KsFullScreenVideoAd ad : list) {
                ads.add(new FullScreenVideoAdWrapper(ad, posId));
            }
        }
        return ads;
    }
}
