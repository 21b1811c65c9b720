/*
 * Turns an ad-info reply into a BannerExpressAd for the listener. It picks one ad from the list.
 * If that ad carries a valid aggregated result, it uses that; otherwise it wraps the ad in a
 * self-rendered view. The slot's size is then applied, and success is delivered through a posted
 * task. Finally, the ad's id, bid mode and auto-open flag go to handleLoadResult.
 */
package com.hihonor.adsdk.banner.load;

import com.hihonor.adsdk.aggregation.access.AggAdUtils;
import com.hihonor.adsdk.banner.api.BannerSelfExpressAdImpl;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.api.AdLoadProxy;
import com.hihonor.adsdk.base.api.banner.BannerAdLoadListener;
import com.hihonor.adsdk.base.api.banner.BannerExpressAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;

/**
 * Banner loader: one ad, shown in the slot's width and height.
 */
public class BannerAdLoader extends AdLoadProxy<BannerAdLoadListener> {

    @Override
    protected int getAdType() {
        return 2;
    }

    @Override
    protected void onAdInfoLoaded(BaseAdInfoResp baseAdInfoResp) {
        // selectAdInfo reduces the reply's list to the one ad shown.
        BaseAdInfo baseAdInfo = selectAdInfo(baseAdInfoResp.getList());
        BannerExpressAd bannerExpressAd;
        if (AggAdUtils.hasValidAggResult(baseAdInfo)) {
            bannerExpressAd = AggAdUtils.getAdResultOfType(baseAdInfo, BannerExpressAd.class);
        } else {
            bannerExpressAd = new BannerSelfExpressAdImpl(new BaseAdView(HnAds.get().getContext()), baseAdInfo);
        }
        // Without a slot, the ad keeps its default size.
        if (adSlot != null) {
            bannerExpressAd.setWidth(adSlot.getWidth());
            bannerExpressAd.setHeight(adSlot.getHeight());
        }
        // The listener is cleared after its first call, so onLoadSuccess is delivered at most once
        // per load.
        ThreadUtils.post(() -> {
            if (listener != null) {
                listener.onLoadSuccess(bannerExpressAd);
                listener = null;
            }
        });

        // Three parallel one-element lists: index 0 in each describes the same single ad.
        ArrayList<String> adIdList = new ArrayList<>();
        ArrayList<Integer> mediaBidModeList = new ArrayList<>();
        ArrayList<Boolean> isAutoOpenList = new ArrayList<>();
        adIdList.add(baseAdInfo.getAdId());
        mediaBidModeList.add(baseAdInfo.getMediaBidMode());
        isAutoOpenList.add(baseAdInfo.isAutoOpen());
        handleLoadResult(baseAdInfoResp, adIdList, mediaBidModeList, isAutoOpenList);
    }
}
