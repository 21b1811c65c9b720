/*
 * Runs the third-party platform requests behind the aggregated ads in one ad response and signals
 * a single listener once all of them have settled. The constructor picks an adapter for each
 * platform unit, fillLoadParams and fillAggRequestData prepare per-platform load parameters and
 * request tokens, and requestAggAds then fires one request per ad. A failed request claims the
 * next unrequested ad from the response through a shared index. Every request chain ends in
 * onRequestFinished, which decrements a shared pending count. Each request stage and its cost time
 * is reported as an event.
 */
package com.hihonor.adsdk.aggregation.access;

import android.os.SystemClock;
import android.text.TextUtils;

import com.hihonor.adsdk.base.agg.api.AggAdAdapter;
import com.hihonor.adsdk.base.agg.api.AggAdBaseExpressAd;
import com.hihonor.adsdk.base.agg.api.AggAdLoadParam;
import com.hihonor.adsdk.base.agg.api.AggAdRequestParam;
import com.hihonor.adsdk.base.agg.api.AggAdResultListener;
import com.hihonor.adsdk.base.agg.bean.AggAdResult;
import com.hihonor.adsdk.base.aggregate.AggAdCallback;
import com.hihonor.adsdk.base.aggregate.AggAdapterFactory;
import com.hihonor.adsdk.base.api.BaseExpressAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.base.request.FlagStrings;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeMap;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public class AggAdManager {
    private static final String TAG = "AggAdManager";
    /**
     * Must be set before requestAggAds, because onRequestFinished calls it directly.
     */
    private AggRequestListener listener;
    /**
     * The whole ad list from the response; fallback requests read ads beyond the first batch from
     * it.
     */
    private List<BaseAdInfo> baseAdInfos;
    private AdSlot adSlot;
    // Number of third-party requests that have not finished yet
    private AtomicInteger pendingCount = new AtomicInteger(1);
    // Index of the next ad to try when a platform request fails
    private AtomicInteger nextIndex = new AtomicInteger(0);
    /**
     * Keyed by third platform id; only platforms with an adapter for this ad type appear.
     */
    private Map<String, ThirdPlatformInfo> adapterMap = new SafeMap();
    private int adType;

    /**
     * Everything needed to build and call one platform: its callback for tokens, its unit info,
     * its adapter provider, and a load param filled later by fillLoadParams.
     */
    static class ThirdPlatformInfo {
        public AggAdLoadParam loadParam;
        public AggAdCallback platformContext;
        public AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo;
        public AggAdapterFactory.AdapterProvider platformAdapter;

        public ThirdPlatformInfo(AggAdCallback aggAdCallback, AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo, AggAdapterFactory.AdapterProvider adapterProvider) {
            this.platformContext = aggAdCallback;
            this.thirdAdUnitInfo = thirdAdUnitInfo;
            this.platformAdapter = adapterProvider;
        }
    }

    public AggAdManager(AdUnitInfo adUnitInfo, int adType) {
        this.adType = adType;
        Logger.info(TAG, "AggAdManager init:" + adUnitInfo.adUnitId);
        // A repeated platform id replaces the earlier entry; platforms without an adapter for
        // adType are logged and left out, so their ads later fall through to requestNextAd.
        for (AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo : adUnitInfo.thirdSdkPlatformUnits) {
            String platformId = thirdAdUnitInfo.thirdPlatformId;
            AggAdapterFactory.AdapterProvider aggAdapter = AggAdapterFactory.getAggAdapter(platformId, adType);
            AggAdCallback aggCallback = AggAdapterFactory.getAggCallback(platformId);
            if (aggAdapter != null) {
                this.adapterMap.put(platformId, new ThirdPlatformInfo(aggCallback, thirdAdUnitInfo, aggAdapter));
            } else {
                Logger.info(TAG, "get adapter null:" + platformId + ", adtype:" + this.adType);
            }
        }
    }

    /**
     * Picks a replacement after a failure, and getAndIncrement lets concurrent failures each claim
     * a distinct index. For example, with 3 ads and 2 requested, the first failure tries index 2;
     * the next failure finds index 3 out of range and ends that chain through onRequestFinished.
     */
    private void requestNextAd() {
        int andIncrement = this.nextIndex.getAndIncrement();
        if (andIncrement >= this.baseAdInfos.size()) {
            onRequestFinished();
            return;
        }
        Logger.info(TAG, "handleError request next:" + andIncrement + " aggAds.size:" + this.baseAdInfos.size());
        requestThirdPlatform(this.baseAdInfos.get(andIncrement));
    }

    /**
     * Reports a token failure for one platform unit; the unit id is added only when the unit is
     * known.
     */
    private void reportLoadError(int errorCode, AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("fold_status", FlagStrings.getFlagValue());
        linkedHashMap.put("scenes", "1");
        linkedHashMap.put("error_code", String.valueOf(errorCode));
        if (thirdAdUnitInfo != null) {
            linkedHashMap.put("third_adunit_id", thirdAdUnitInfo.thirdAdUnitId);
        }
        AdsTransationService.getInstance().createEventReportBuilder("8817000077").setEventMap(linkedHashMap).build().start();
    }

    /**
     * Only the first adCount ads are requested when adCount is positive and smaller than the list:
     * 5 ads with adCount 2 request indices 0 and 1 and leave 2 to 4 for fallbacks. An adCount of 0
     * or less requests all of them.
     */
    public void requestAggAds(int adCount, BaseAdInfoResp baseAdInfoResp) {
        List<BaseAdInfo> list = baseAdInfoResp.getList();
        this.baseAdInfos = list;
        requestAllAds(adCount > 0 && list.size() > adCount ? list.subList(0, adCount) : list);
    }

    /**
     * Both counters are set before any request starts, so a callback arriving during the loop
     * already decrements the right count and claims indices past this batch.
     */
    private void requestAllAds(List<BaseAdInfo> list) {
        this.pendingCount.set(list.size());
        this.nextIndex.set(list.size());
        Logger.info(TAG, "requestAggAds:" + list.size());
        for (BaseAdInfo baseAdInfo : list) {
            requestThirdPlatform(baseAdInfo);
        }
    }

    private void requestThirdPlatform(final BaseAdInfo baseAdInfo) {
        Logger.info(TAG, "startRequestThirdPlatform:" + baseAdInfo.getAdUnitId() + ", isThridAggAd:" + baseAdInfo.isThridAggAd());
        // An ad that is not a third-party aggregated ad needs no platform call and counts as
        // finished at once.
        if (!baseAdInfo.isThridAggAd()) {
            onRequestFinished();
            return;
        }
        String thirdPlatformId = baseAdInfo.getThirdAdExt().getThirdPlatformId();
        Logger.info(TAG, "request third platFormId:" + thirdPlatformId);
        ThirdPlatformInfo thirdPlatformInfo = this.adapterMap.get(thirdPlatformId);
        // A platform without an adapter is treated like a failed request: it moves on to the next
        // ad without decrementing the count.
        if (thirdPlatformInfo == null) {
            Logger.error(TAG, "adAdapter is null");
            requestNextAd();
            return;
        }
        AggAdAdapter createAdapter = thirdPlatformInfo.platformAdapter.createAdapter();
        // Each request gets a fresh adapter configured with the platform's load param and unit
        // info.
        createAdapter.setAggParam(thirdPlatformInfo.loadParam);
        createAdapter.setAggAdUnitInfo(thirdPlatformInfo.thirdAdUnitInfo);
        AggAdRequestParam aggAdRequestParam = new AggAdRequestParam();
        aggAdRequestParam.setBaseAdInfo(baseAdInfo);
        AggAdRequester aggAdRequester = new AggAdRequester(createAdapter);
        // Start time for the cost-time report, taken just before the stage 0 report and the fetch.
        final long startTime = SystemClock.elapsedRealtime();
        final AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo = createAdapter.getThirdAdUnitInfo();
        reportRequestStage("0", null, null, baseAdInfo, null, thirdAdUnitInfo);
        aggAdRequester.setAdListener(new AggAdResultListener() {
            @Override
            public void onAdResult(AggAdResult aggAdResult) {
                // A non-null result reports stage 1 and the elapsed time; in both cases this
                // request then counts as finished.
                if (aggAdResult != null) {
                    AggAdManager.this.reportRequestStage("1", 0, "success", baseAdInfo, aggAdResult, thirdAdUnitInfo);
                    long costTime = SystemClock.elapsedRealtime() - startTime;
                    AggAdManager.this.reportCostTime(costTime, baseAdInfo, aggAdResult, thirdAdUnitInfo);
                }
                AggAdManager.this.onRequestFinished();
            }

            @Override
            public void onAdFailed(int code, String msg) {
                // A failure reports stage 2 with the platform's code and message, then hands its
                // pending slot to the next ad instead of finishing.
                AggAdManager.this.reportRequestStage("2", code, msg, baseAdInfo, null, thirdAdUnitInfo);
                AggAdManager.this.requestNextAd();
            }
        }).fetchAd(aggAdRequestParam);
    }

    private void onRequestFinished() {
        Logger.info(TAG, "check handleAggAdRequestResult:" + this.pendingCount.get());
        // Only the call that brings the count to zero or below notifies the listener.
        if (this.pendingCount.decrementAndGet() <= 0) {
            this.listener.onAggRequestFinished();
        }
    }

    /**
     * Returns the thirdPlatformAppId entry of the unit's ext map, or null when the map or the key
     * is absent.
     */
    public String getThirdPlatformAppId(AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo) {
        Map<String, String> map = thirdAdUnitInfo.extMap;
        if (map != null && map.containsKey("thirdPlatformAppId")) {
            return map.get("thirdPlatformAppId");
        }
        return null;
    }

    /**
     * In this class stage is "0" on request, "1" on success and "2" on failure; a null errorCode
     * becomes the string "null" through String.valueOf(Object), as happens in the stage 0 report.
     */
    private void reportRequestStage(String stage, Integer errorCode, String errorMsg, BaseAdInfo baseAdInfo, AggAdResult aggAdResult, AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (thirdAdUnitInfo != null) {
            linkedHashMap.put("third_adunit_id", thirdAdUnitInfo.thirdAdUnitId);
        }
        if (aggAdResult != null) {
            linkedHashMap.put("third_request_id", getThirdRequestId(aggAdResult));
        }
        // Without a BaseAdInfo nothing is sent, even if the unit and request ids were already
        // collected.
        if (baseAdInfo == null) {
            return;
        }
        linkedHashMap.put("adunit_id", baseAdInfo.getAdUnitId());
        linkedHashMap.put("request_id", baseAdInfo.getAdRequestId());
        linkedHashMap.put("fold_status", FlagStrings.getFlagValue());
        linkedHashMap.put("scenes", "1");
        linkedHashMap.put("stage", stage);
        linkedHashMap.put("error_code", String.valueOf(errorCode));
        if (!TextUtils.isEmpty(errorMsg)) {
            linkedHashMap.put("error_msg", errorMsg);
        }
        AdsTransationService.getInstance().createEventReportBuilder("8817000077").setAd(baseAdInfo).setEventMap(linkedHashMap).build().start();
    }

    private void reportCostTime(long costTime, BaseAdInfo baseAdInfo, AggAdResult aggAdResult, AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        if (thirdAdUnitInfo != null) {
            linkedHashMap.put("third_adunit_id", thirdAdUnitInfo.thirdAdUnitId);
        }
        if (aggAdResult != null) {
            linkedHashMap.put("third_request_id", getThirdRequestId(aggAdResult));
        }
        if (baseAdInfo == null) {
            return;
        }
        linkedHashMap.put("adunit_id", baseAdInfo.getAdUnitId());
        linkedHashMap.put("request_id", baseAdInfo.getAdRequestId());
        linkedHashMap.put("fold_status", FlagStrings.getFlagValue());
        // scenes "2" separates the cost-time report from the stage reports, which use "1".
        linkedHashMap.put("scenes", "2");
        linkedHashMap.put("cost_time", String.valueOf(costTime));
        AdsTransationService.getInstance().createEventReportBuilder("8817000077").setAd(baseAdInfo).setEventMap(linkedHashMap).build().start();
    }

    /**
     * Returns null when there is no express ad and an empty string when it holds no third-party
     * ads; otherwise it returns the first third-party ad's request id.
     */
    private String getThirdRequestId(AggAdResult aggAdResult) {
        AggAdBaseExpressAd aggAdBaseExpressAd = aggAdResult.getAggAdBaseExpressAd();
        if (aggAdBaseExpressAd == null) {
            return null;
        }
        List<BaseExpressAd> thirdExpressAds = aggAdBaseExpressAd.getThirdExpressAds();
        if (CollectionUtils.isEmpty((Collection) thirdExpressAds)) {
            return "";
        }
        return thirdExpressAds.get(0).getRequestId();
    }

    /**
     * Stores the slot and builds one load param per known platform from it, each asking for a
     * single ad; fillAggRequestData leaves out platforms whose param is still missing.
     */
    public void fillLoadParams(AdSlot adSlot) {
        this.adSlot = adSlot;
        for (Map.Entry<String, ThirdPlatformInfo> entry : this.adapterMap.entrySet()) {
            String key = entry.getKey();
            ThirdPlatformInfo value = entry.getValue();
            AggAdLoadParam aggAdLoadParam = new AggAdLoadParam();
            aggAdLoadParam.setThirdPlatformId(key);
            aggAdLoadParam.setAdCount(1);
            aggAdLoadParam.setHeight(adSlot.getHeight());
            aggAdLoadParam.setWidth(adSlot.getWidth());
            aggAdLoadParam.setLoadType(adSlot.getLoadType());
            aggAdLoadParam.setOrientation(adSlot.getOrientation());
            aggAdLoadParam.setBackgroundColor(adSlot.getBackgroundColor());
            aggAdLoadParam.setPreCacheVideo(adSlot.isPreCacheVideo());
            aggAdLoadParam.setRewardAmount(adSlot.getRewardAmount());
            aggAdLoadParam.setRewardName(adSlot.getRewardName());
            aggAdLoadParam.setTimeOutMillis(adSlot.getTimeOutMillis());
            aggAdLoadParam.setRenderType(adSlot.getRenderType());
            aggAdLoadParam.setAdContext(adSlot.getAdContext());
            value.loadParam = aggAdLoadParam;
        }
    }

    // Collects a token per third-party platform and puts them as JSON into the request data
    public void fillAggRequestData(HashMap<String, String> hashMap) {
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, ThirdPlatformInfo> entry : this.adapterMap.entrySet()) {
            ThirdPlatformInfo value = entry.getValue();
            AggAdCallback aggAdCallback = value.platformContext;
            AdUnitInfo.ThirdAdUnitInfo thirdAdUnitInfo = value.thirdAdUnitInfo;
            HashMap hashMap2 = new HashMap();
            AggAdLoadParam loadParam;
            String loadAdId;
            // An entry is added only when the platform callback, load param and unit info all
            // exist; the token comes from the callback's loadAdId, and version holds its
            // getPlatformId value.
            if (aggAdCallback != null && (loadParam = value.loadParam) != null && thirdAdUnitInfo != null) {
                loadAdId = aggAdCallback.loadAdId(thirdAdUnitInfo.thirdAdUnitId, this.adType, loadParam);
                String platformId = aggAdCallback.getPlatformId();
                String thirdAdUnitId = thirdAdUnitInfo.thirdAdUnitId;
                String key = Objects.isNull(entry.getKey()) ? "" : entry.getKey();
                hashMap2.put("token", loadAdId);
                hashMap2.put("version", platformId);
                hashMap2.put("platFormId", key);
                hashMap2.put("key_ad_unit_id", thirdAdUnitId != null ? thirdAdUnitId : "");
                arrayList.add(hashMap2);
            } else {
                loadAdId = null;
            }
            // An empty or missing token is logged and reported with error 30171, whether or not an
            // entry was added.
            if (TextUtils.isEmpty(loadAdId)) {
                Logger.error(TAG, "fillToken error, thirdPlatformContext is null?:" + (aggAdCallback == null));
                reportLoadError(30171, thirdAdUnitInfo);
            }
        }
        // All entries are stored as one JSON list under agg_request_data in the caller's map.
        hashMap.put("agg_request_data", JsonUtils.toJson(arrayList));
    }

    public void setListener(AggRequestListener aggRequestListener) {
        this.listener = aggRequestListener;
    }
}
