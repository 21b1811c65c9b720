/*
 * Runs one ad load: loadAd builds a load transaction from the slot, starts it, and routes its
 * answer to the AdLoadProxy, which turns the ads into listener calls or reports a failure.
 * setAdSlot and setAdLoadListener also pass their values on to the proxy, so loader and proxy
 * share one slot and the proxy owns the listener. The slot must be set before loadAd, because
 * building the request reads it. Subclasses can change the request, or the steps after success,
 * through the protected methods.
 */
package com.hihonor.adsdk.base.api;

import android.os.SystemClock;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.middleware.builder.AdLoadTransationBuilder;
import com.hihonor.adsdk.base.middleware.callback.AdInfoCallback;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.ExecutorProvider;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ipc.bean.AdSlotWrap;

import java.util.UUID;

/**
 * Requests ads for one slot through the load transaction ("10010") and hands the answer to the
 * ad type's AdLoadProxy.
 */
public class BaseAdLoader<LISTENER extends BaseListener> implements IAdLoad<LISTENER> {
    private static final String TAG = "BaseAdLoader";

    protected final AdLoadProxy<LISTENER> adLoadProxy;

    protected AdSlot adSlot;

    public BaseAdLoader(AdLoadProxy<LISTENER> adLoadProxy) {
        this.adLoadProxy = adLoadProxy;
    }

    public int getAdType() {
        return adLoadProxy.getAdType();
    }

    public int getAdCount() {
        return adLoadProxy.getRequestAdCount();
    }

    @Override
    public void setAdLoadListener(LISTENER listener) {
        adLoadProxy.setAdLoadListener(listener);
    }

    @Override
    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
        adLoadProxy.setAdSlot(adSlot);
    }

    @Override
    public void loadAd() {
        // elapsedRealtime is monotonic, so the time that afterAdLoaded logs is not thrown off by
        // wall-clock changes during the request.
        long startTime = SystemClock.elapsedRealtime();
        AdLoadTransationBuilder builder = createTransationBuilder();
        builder.setAdLoadCallback(new AdInfoCallback() {
            @Override
            public void onSuccess(BaseAdInfoResp adInfo) {
                // A null answer, or one with a null or empty list, counts as a failure with code
                // "30005", so onAdInfoLoaded is reached here only with at least one ad.
                if (adInfo == null || CollectionUtils.isEmpty(adInfo.getList())) {
                    onLoadFailed(String.valueOf(30005), "Ad loaded,but response or ad data is empty");
                    return;
                }
                // The proxy handles the ads first, so the time afterAdLoaded logs includes that
                // handling; for example, a start at 1000 and a log at 1250 gives "ad loaded in
                // 250ms".
                onAdLoaded(adInfo);
                afterAdLoaded(adInfo, startTime);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Service errors take the same path as an empty answer: they are logged, then
                // handed to the proxy.
                onLoadFailed(code, msg);
            }
        });
        builder.build().start();
    }

    /**
     * The request runs on a background thread: without the ads service it waits for a binder
     * until the transaction's timeout answers the callback.
     */
    protected AdLoadTransationBuilder createTransationBuilder() {
        // Each call draws a fresh random UUID, so each load gets its own client request id. With
        // the default request count of 1 the one-ad flag is true, while a proxy returning 3 sets
        // it false.
        AdLoadTransationBuilder builder = AdsTransationService.getInstance()
                .createLoadBuilder(new AdSlotWrap(adSlot.toBuilder()))
                .setAdType(getAdType())
                .setClientRequestId(UUID.randomUUID().toString())
                .setIfOnlyOneAdInfo(getAdCount() == 1)
                .setSupportPreCache(adLoadProxy.isSupportPreCache());
        builder.setExecutor(ExecutorProvider.backgroundExecutor);
        return builder;
    }

    /**
     * Can be overridden by subclasses; by default it passes the whole response to the proxy.
     */
    protected void onAdLoaded(BaseAdInfoResp baseAdInfoResp) {
        adLoadProxy.onAdInfoLoaded(baseAdInfoResp);
    }

    protected void afterAdLoaded(BaseAdInfoResp baseAdInfoResp, long startTime) {
        Logger.info(TAG, "ad loaded in " + (SystemClock.elapsedRealtime() - startTime) + "ms");
    }

    /**
     * Logs the code and message, then leaves delivery to the proxy's notifyLoadFailed.
     */
    public void onLoadFailed(String code, String msg) {
        Logger.info(TAG, "load failed:" + code + "/" + msg);
        adLoadProxy.notifyLoadFailed(code, msg);
    }
}
