package com.hihonor.adsdk.base.api;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.callback.BaseListener;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One ad type's loader: what to ask for and how to turn the answer into ads. The request itself
 * is made by a BaseAdLoader around it, the plain one or one a ProxyAdLoadFactory supplies.
 */
public abstract class AdLoadProxy<LISTENER extends BaseListener> implements IAdLoad<LISTENER> {
    private static final String TAG = "AdLoadProxy";

    protected AdSlot adSlot;

    protected LISTENER listener;

    @Override
    public void loadAd() {
        BaseAdLoader<LISTENER> loader = new BaseAdLoader<>(this);
        loader.setAdSlot(adSlot);
        loader.loadAd();
    }

    @Override
    public void setAdLoadListener(LISTENER listener) {
        this.listener = listener;
    }

    @Override
    public void setAdSlot(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    protected abstract int getAdType();

    protected int getRequestAdCount() {
        return 1;
    }

    protected boolean isSupportPreCache() {
        return false;
    }

    /**
     * Turns a non-empty response into ads and hands them to the listener.
     */
    protected abstract void onAdInfoLoaded(BaseAdInfoResp baseAdInfoResp);

    protected BaseAdInfo selectAdInfo(List<BaseAdInfo> list) {
        return CollectionUtils.getFirst(list);
    }

    /**
     * After the listener has the ads: records which ads the load returned.
     */
    protected void handleLoadResult(BaseAdInfoResp baseAdInfoResp, ArrayList<String> adIdList,
            ArrayList<Integer> mediaBidModeList, ArrayList<Boolean> isAutoOpenList) {
        Logger.info(TAG, "load result adIds:" + adIdList + " bidModes:" + mediaBidModeList
                + " autoOpen:" + isAutoOpenList + " reqId:" + baseAdInfoResp.getRequestId());
    }

    /**
     * Posts the failure to the main thread once; the listener is dropped afterwards.
     */
    protected void notifyLoadFailed(String code, String msg) {
        ThreadUtils.post(() -> {
            if (listener != null) {
                listener.onFailed(code, msg);
                listener = null;
            }
        });
    }
}
