/*
 * Sits between the load manager and the caller's feed listener. A load first calls v0.h with the
 * position id and code 10. The caller then gets a new list where each ad is a FeedAdWrapper with
 * the same id. Errors pass straight through.
 */
package com.adapter.ads.feed;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.vivo.mobilead.util.v0;

import java.util.ArrayList;
import java.util.List;

public class FeedLoadListener implements KsLoadManager.FeedAdListener {

    private KsLoadManager.FeedAdListener listener;

    private String posId;

    public FeedLoadListener(KsLoadManager.FeedAdListener listener, String posId) {
        this.listener = listener;
        this.posId = posId;
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        v0.h(posId, 10);
        if (listener != null) {
            if (ads != null) {
                ArrayList<KsFeedAd> feedAds = new ArrayList<>();
                for (KsFeedAd ad : ads) {
                    feedAds.add(new FeedAdWrapper(ad, posId));
                }
                ads = feedAds;
            }
            listener.onFeedAdLoad(ads);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }
}
