package com.adapter.ads.feed;

import com.kwad.sdk.api.KsFeedAd;

/**
 * A loaded feed ad handed on in place of the original, tied to the pos id it was loaded for.
 */
public class FeedAdWrapper implements KsFeedAd {

    private final KsFeedAd ad;

    private final String posId;

    public FeedAdWrapper(KsFeedAd ad, String posId) {
        this.ad = ad;
        this.posId = posId;
    }
}
