/*
 * Loads ads for units that also have third-party platform units, keeping the normal load path but
 * holding back the result until the third-party requests finish. setAdSlot has to come before
 * createTransationBuilder, because the slot fills each platform's load parameters and the builder
 * then asks each platform for a token with them. When the response arrives, onAdLoaded either
 * delivers it at once or registers a completion listener on AggAdManager and starts the
 * third-party requests. In the second case it delivers only the ads that still hold a valid
 * result.
 */
package com.hihonor.adsdk.aggregation.access;

import android.os.SystemClock;

import com.hihonor.adsdk.base.api.AdLoadProxy;
import com.hihonor.adsdk.base.api.BaseAdLoader;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.base.middleware.builder.AdLoadTransationBuilder;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.base.util.BaseAdInfoUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AggAdLoader<LISTENER extends BaseListener> extends BaseAdLoader<LISTENER> {
    private static final String TAG = "AggAdLoadImpl";
    /**
     * Set only on the aggregation path; isTimeout treats a null builder as never timed out.
     */
    private AdLoadTransationBuilder transationBuilder;
    private AggAdManager adManager;

    public AggAdLoader(AdUnitInfo adUnitInfo, AdLoadProxy<LISTENER> adLoadProxy) {
        super(adLoadProxy);
        this.adManager = new AggAdManager(adUnitInfo, getAdType());
    }

    @Override
    protected AdLoadTransationBuilder createTransationBuilder() {
        AdSlot adSlot = this.adSlot;
        // A missing slot or load type 1 skips the platform tokens and the pre-cache change
        // entirely.
        if (adSlot == null || adSlot.getLoadType() == 1) {
            return super.createTransationBuilder();
        }
        // Attach the third-party platform tokens to the ad request
        HashMap<String, String> hashMap = new HashMap<>();
        this.adManager.fillAggRequestData(hashMap);
        AdLoadTransationBuilder builder = super.createTransationBuilder();
        this.transationBuilder = builder;
        // Pre-caching is switched off for every aggregation request.
        return builder.setExtraParam(hashMap).setSupportPreCache(false);
    }

    @Override
    public void setAdSlot(AdSlot adSlot) {
        super.setAdSlot(adSlot);
        this.adManager.fillLoadParams(adSlot);
    }

    @Override
    protected void onAdLoaded(BaseAdInfoResp baseAdInfoResp) {
        Logger.info(TAG, "onAdLoaded");
        // Taken before any third-party wait, so afterAdLoaded receives the time the response came
        // back.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A response with no third-party aggregated ad is delivered straight away unless the load
        // has already timed out.
        if (!AggAdUtils.containsThirdAggAd(baseAdInfoResp)) {
            if (isTimeout()) {
                Logger.info(TAG, "on ad result but is timeout");
                return;
            } else {
                super.onAdLoaded(baseAdInfoResp);
                super.afterAdLoaded(baseAdInfoResp, elapsedRealtime);
                return;
            }
        }
        // Deliver the result once every third-party aggregation request has finished
        this.adManager.setListener(() -> {
            if (isTimeout()) {
                Logger.info(TAG, "on agg result but is timeout");
                return;
            }
            List<BaseAdInfo> filterValidAds = filterValidAds(baseAdInfoResp.getList());
            Logger.info(TAG, "on agg result: valid ad list:" + filterValidAds.size());
            if (!filterValidAds.isEmpty()) {
                baseAdInfoResp.setList(filterValidAds);
                super.onAdLoaded(baseAdInfoResp);
                super.afterAdLoaded(baseAdInfoResp, elapsedRealtime);
                return;
            }
            String message = "Ad loaded,but response or ad data is empty, and reqId is : "
                    + BaseAdInfoUtils.getRequestId(baseAdInfoResp);
            // Filtering dropped every ad, so the load fails with code 30005 and the request id in
            // the message.
            onLoadFailed(String.valueOf(30005), message);
        });
        // The listener is set before requesting because AggAdManager calls it as soon as its
        // pending count reaches zero, which can happen inside this call.
        this.adManager.requestAggAds(getAdCount(), baseAdInfoResp);
    }

    private boolean isTimeout() {
        AdLoadTransationBuilder adLoadTransationBuilder = this.transationBuilder;
        if (adLoadTransationBuilder == null) {
            return false;
        }
        AdLoadTransationBuilder.AdLoadTransation transation = adLoadTransationBuilder.getTransation();
        if (transation != null) {
            return transation.isTimeout();
        }
        return false;
    }

    /**
     * Keeps every ad that is not a third-party aggregated ad and every aggregated ad whose result
     * is valid; for example, [own ad, aggregated ad with result, aggregated ad that failed]
     * becomes the first two.
     */
    private List<BaseAdInfo> filterValidAds(List<BaseAdInfo> list) {
        ArrayList arrayList = new ArrayList();
        for (BaseAdInfo baseAdInfo : list) {
            if (!baseAdInfo.isThridAggAd() || AggAdUtils.hasValidAggResult(baseAdInfo)) {
                arrayList.add(baseAdInfo);
            } else {
                Logger.info(TAG, "getValidAdInfoList: 三方聚合广告结果无效，不加入结果集");
            }
        }
        return arrayList;
    }

    /**
     * Only logs; the inherited afterAdLoaded work runs through the explicit super calls in
     * onAdLoaded, using the timestamp taken there.
     */
    @Override
    protected void afterAdLoaded(BaseAdInfoResp baseAdInfoResp, long j) {
        Logger.info(TAG, "afterAdLoaded");
    }
}
