/*
 * Turns a load response into one interstitial ad. One entry is picked from the response list by
 * selectAdInfo and wrapped either as its aggregation result or as an own ad. The ad reaches the
 * listener through ThreadUtils.post, and the entry's id, bid mode and auto-open flag then go to
 * handleLoadResult.
 */
package com.hihonor.adsdk.interstitial.load;

import com.hihonor.adsdk.aggregation.access.AggAdUtils;
import com.hihonor.adsdk.base.api.AdLoadProxy;
import com.hihonor.adsdk.base.api.interstitial.InterstitialAdLoadListener;
import com.hihonor.adsdk.base.api.interstitial.InterstitialExpressAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.adsdk.interstitial.InterstitialExpressAdImpl;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;

/**
 * Interstitial loader: one ad.
 */
public class InterstitialAdLoader extends AdLoadProxy<InterstitialAdLoadListener> {

    @Override
    protected int getAdType() {
        return 5;
    }

    @Override
    protected void onAdInfoLoaded(BaseAdInfoResp baseAdInfoResp) {
        BaseAdInfo baseAdInfo = selectAdInfo(baseAdInfoResp.getList());
        InterstitialExpressAd interstitialExpressAd;
        // An entry carrying a valid aggregation result is delivered as that result's interstitial
        // form; any other entry becomes an own ad.
        if (AggAdUtils.hasValidAggResult(baseAdInfo)) {
            interstitialExpressAd = AggAdUtils.getAdResultOfType(baseAdInfo, InterstitialExpressAd.class);
        } else {
            interstitialExpressAd = new InterstitialExpressAdImpl(baseAdInfo);
        }
        ThreadUtils.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(interstitialExpressAd);
                // Clearing the listener means a later response delivers nothing to it, so it hears
                // onAdLoaded at most once.
                listener = null;
            }
        });

        // Single-element lists, because handleLoadResult takes parallel lists indexed by ad.
        ArrayList<String> adIdList = new ArrayList<>();
        ArrayList<Integer> mediaBidModeList = new ArrayList<>();
        ArrayList<Boolean> isAutoOpenList = new ArrayList<>();
        adIdList.add(baseAdInfo.getAdId());
        mediaBidModeList.add(baseAdInfo.getMediaBidMode());
        isAutoOpenList.add(baseAdInfo.isAutoOpen());
        handleLoadResult(baseAdInfoResp, adIdList, mediaBidModeList, isAutoOpenList);
    }
}
