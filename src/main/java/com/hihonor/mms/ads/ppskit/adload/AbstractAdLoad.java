/*
 * Runs one ad request for a slot and reports its outcome through the AdLoadListener. setAdSlot
 * must be called before loadAd. The listener, clientRequestId and request params may be unset;
 * they are passed along or null-checked as they are. On success the response is filtered first and
 * only then handed to onAdLoaded. Subclasses choose the ad type, whether only one ad is wanted and
 * whether results are pre-cached, and they may call handleResponse to cache the results.
 */
package com.hihonor.mms.ads.ppskit.adload;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ppskit.base.bean.AdRequest;
import com.hihonor.mms.ads.ppskit.base.bean.BaseAdInfoResp;
import com.hihonor.mms.ads.ppskit.base.callback.DataListener;
import com.hihonor.mms.ads.ppskit.base.callback.filter.AdTypeMismatchFilter;
import com.hihonor.mms.ads.ppskit.base.callback.filter.DownloadSupportFilter;
import com.hihonor.mms.ads.ppskit.base.callback.filter.FilterChain;
import com.hihonor.mms.ads.ppskit.base.callback.filter.InstalledAppFilter;
import com.hihonor.mms.ads.ppskit.base.callback.filter.ResFilterBean;
import com.hihonor.mms.ads.ppskit.base.callback.filter.UninstalledAppFilter;
import com.hihonor.mms.ads.ppskit.base.callback.filter.VideoInvalidFilter;
import com.hihonor.mms.ads.ppskit.base.callback2.AdCacheManager;
import com.hihonor.mms.ads.ppskit.base.request.RequestFactory;

import java.util.Map;

/**
 * One ad load: requests the slot's ads from the ad server (the request kind is the slot's load
 * type), removes the ads that can't be shown here (filter chain), and hands the rest to
 * onAdLoaded with result code 0; a failed request goes to the listener's onFailed.
 */
abstract class AbstractAdLoad implements IAdLoad {
    private static final String TAG = "AbstractAdLoad";
    /**
     * Set by subclasses and sent as the request's client request id; it stays null if they don't
     * set it.
     */
    protected String clientRequestId;
    protected AdLoadListener listener;
    private AdSlot adSlot;
    private Map<String, String> adRequestParam;

    @Override
    public void setAdLoadListener(AdLoadListener adLoadListener) {
        listener = adLoadListener;
    }

    @Override
    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setAdRequestParam(Map<String, String> adRequestParam) {
        this.adRequestParam = adRequestParam;
    }

    @Override
    public void loadAd() {
        // Without a slot nothing is sent, and if no listener is set this failure goes unreported.
        if (adSlot == null) {
            if (listener != null) {
                listener.onFailed("30001", "ad slot is null");
            }
            return;
        }
        AdRequest request = new AdRequest.AdRequestBuilder()
                .setAdSlot(adSlot)
                .setCount(isIfOnlyOneAdInfo() ? 1 : Math.max(adSlot.getReportAdCount(), 1))
                .setAdUnitId(adSlot.getSlotId())
                .setAdType(getAdType())
                .setClientReqId(clientRequestId)
                .setExtras(adRequestParam)
                .setCallback(new DataListener<BaseAdInfoResp>() {
                    @Override
                    public void onSuccess(BaseAdInfoResp resp) {
                        // Filtering runs before onAdLoaded. A null response or a null list skips
                        // filtering but still reaches onAdLoaded with code 0.
                        filter(resp);
                        onAdLoaded(0, "", resp);
                    }

                    @Override
                    public void onError(String code, Throwable desc) {
                        Logger.w(TAG, "load failed " + code);
                        if (listener != null) {
                            // A null Throwable becomes an empty message rather than null.
                            listener.onFailed(code, desc == null ? "" : desc.getMessage());
                        }
                    }
                })
                .build();
        RequestFactory.createRequest(adSlot.getLoadType()).request(request);
    }

    private void filter(BaseAdInfoResp resp) {
        if (resp == null || resp.getList() == null) {
            return;
        }
        FilterChain chain = new FilterChain();
        chain.addFilter(new AdTypeMismatchFilter(getAdType()));
        chain.addFilter(new InstalledAppFilter());
        chain.addFilter(new UninstalledAppFilter());
        chain.addFilter(new DownloadSupportFilter());
        // When the slot has no SdkContext, the video filter gets sdk type 0.
        chain.addFilter(new VideoInvalidFilter(adSlot.getSdkContext() == null ? 0 : adSlot.getSdkContext().getSdkType()));
        chain.filter(new ResFilterBean(resp.getList()));
    }

    protected abstract boolean isSupportPreCache();

    protected abstract int getAdType();

    public abstract boolean isIfOnlyOneAdInfo();

    protected abstract void onAdLoaded(int resultCode, String msg, BaseAdInfoResp resp);

    /**
     * Keeps the loaded ads for a later show when the load was a pre-cache.
     */
    protected void handleResponse(BaseAdInfoResp resp) {
        // Caches only when the subclass supports pre-cache and there is a list; entries are keyed
        // by the response's ad unit id.
        if (isSupportPreCache() && resp != null && resp.getList() != null) {
            AdCacheManager.getInstance().put(resp.getAdUnitId(), resp.getList());
        }
    }

    protected boolean isPreCacheVideo() {
        return adSlot != null && adSlot.isPreCacheVideo();
    }
}
