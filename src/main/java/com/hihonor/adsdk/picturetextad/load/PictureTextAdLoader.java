/*
 * Turns a load response into picture-text ads, one per response entry in list order. Each entry
 * becomes either its aggregation result or an own ad with a new view, while its id, bid mode and
 * auto-open flag are collected alongside. The finished list reaches the listener through
 * ThreadUtils.post, and the collected lists then go to handleLoadResult.
 */
package com.hihonor.adsdk.picturetextad.load;

import com.hihonor.adsdk.aggregation.access.AggAdUtils;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.api.AdLoadProxy;
import com.hihonor.adsdk.base.api.feed.PictureTextAdLoadListener;
import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.adsdk.picturetextad.PictureTextExpressAdImpl;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture-text loader: every ad of the response, in order.
 */
public class PictureTextAdLoader extends AdLoadProxy<PictureTextAdLoadListener> {

    @Override
    protected int getAdType() {
        return 3;
    }

    @Override
    protected void onAdInfoLoaded(BaseAdInfoResp baseAdInfoResp) {
        List<PictureTextExpressAd> ads = new ArrayList<>();
        ArrayList<String> adIdList = new ArrayList<>();
        ArrayList<Integer> mediaBidModeList = new ArrayList<>();
        ArrayList<Boolean> isAutoOpenList = new ArrayList<>();
        // The ad list and the three parallel lists grow together, so index i in each belongs to
        // the same entry; an empty response gives an empty delivery and empty lists.
        for (BaseAdInfo baseAdInfo : baseAdInfoResp.getList()) {
            if (AggAdUtils.hasValidAggResult(baseAdInfo)) {
                ads.add(AggAdUtils.getAdResultOfType(baseAdInfo, PictureTextExpressAd.class));
            } else {
                // Each own ad gets its own new view, built on the SDK's context.
                ads.add(new PictureTextExpressAdImpl(new BaseAdView(HnAds.get().getContext()), baseAdInfo));
            }
            adIdList.add(baseAdInfo.getAdId());
            mediaBidModeList.add(baseAdInfo.getMediaBidMode());
            isAutoOpenList.add(baseAdInfo.isAutoOpen());
        }
        ThreadUtils.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ads);
                // The listener is dropped after its first delivery, so a later response cannot
                // call it again.
                listener = null;
            }
        });
        handleLoadResult(baseAdInfoResp, adIdList, mediaBidModeList, isAutoOpenList);
    }
}
