package com.hihonor.adsdk.base.agg.api;

import com.hihonor.adsdk.base.api.BaseExpressAd;

import java.util.List;

/**
 * A third-party platform's answer: its ads and the interaction data they report.
 */
public interface AggAdBaseExpressAd {
    List<BaseExpressAd> getThirdExpressAds();

    AggAdClickParam getClickParam();

    AggAdExposeParam getExposeParam();

    AggAdSkipParam getSkipParam();
}
