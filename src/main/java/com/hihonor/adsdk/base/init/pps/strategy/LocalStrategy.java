/*
 * Fallback strategy that runs the ads API in-process. It creates one ILocalService lazily and
 * hands it out through ApiHolder, with no binding or waiting.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import android.content.Context;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.HnCustomController;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.IPPSServiceApi;
import com.hihonor.mms.ads.ppskit.init.PPSCoreServiceInit;
import com.hihonor.mms.ads.ppskit.service.api.ILocalService;

/**
 * Strategy的兜底本地接入
 */
public class LocalStrategy implements Strategy {

    private static final String TAG = "LocalStrategy";

    private IPPSServiceApi api = null;

    /**
     * Passes the host's all-packages flag from the custom controller to PPSCoreServiceInit before
     * the service is created. Synchronized so that only one instance is built, and it always
     * returns true.
     */
    public synchronized boolean init(Context context) {
        Logger.d(TAG, "init");
        if (api == null) {
            HnAdConfig cfg = HnAds.get().getCfg();
            if (cfg != null) {
                HnCustomController customController = cfg.getCustomController();
                if (customController != null) {
                    PPSCoreServiceInit.setIsCanGetAllPackages(customController.isCanGetAllPackages());
                }
            }
            api = new ILocalService(context);
        }
        return true;
    }

    @Override
    public boolean isApiAvailable() {
        return api != null;
    }

    @Override
    public ApiHolder getApiHolder() {
        boolean isSuccess = true;
        // If the context is missing, the holder is marked unavailable and its provider yields
        // null.
        if (api == null) {
            Context context = HnAds.get().getContext();
            if (context == null) {
                Logger.d(TAG, "getPPSServiceApi context is null");
                isSuccess = false;
                return new ApiHolder(() -> api, isSuccess);
            }
            init(context);
        }
        return new ApiHolder(() -> api, isSuccess);
    }

    @Override
    public void whenReady(StrategyListener listener) {
        // The API is ready at once, so the listener is called synchronously on the caller's
        // thread.
        if (listener != null) {
            listener.onStrategyReady(this);
        }
    }
}
