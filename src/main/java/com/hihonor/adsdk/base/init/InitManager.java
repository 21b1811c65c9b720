/*
 * Runs the SDK's init transaction on the background executor, passing the config and any answer
 * kept from an earlier run. On success the answer is stored in a static field and the aggregate
 * adapter factory is initialised. On failure only a warning is logged and the previous answer
 * stays in place.
 */
package com.hihonor.adsdk.base.init;

import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.middleware.builder.InitTransationBuilder;
import com.hihonor.adsdk.base.middleware.callback.InitCallback;
import com.hihonor.adsdk.base.aggregate.AggAdapterFactory;
import com.hihonor.adsdk.base.net.resp.InitResp;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.ExecutorProvider;

/**
 * Sends the init transaction and keeps the answer: the media's ad units, used to pick loaders.
 */
public final class InitManager {
    private static final String TAG = "InitManager";
    /**
     * Null until the first successful init. It is volatile so that readers on other threads see
     * the value the callback stores.
     */
    private static volatile InitResp initResp;

    private InitManager() {
    }

    public static InitResp getInitResp() {
        return initResp;
    }

    public static void init(HnAdConfig config) {
        InitTransationBuilder builder = AdsTransationService.getInstance().createInitBuilder()
                .setAdConfig(config)
                .setInitResp(initResp)
                .setCallback(new InitCallback() {
                    @Override
                    public void onSuccess(InitResp resp) {
                        initResp = resp;
                        AggAdapterFactory.init();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        Logger.w(TAG, "init failed:" + code + "/" + msg);
                    }
                });
        builder.setExecutor(ExecutorProvider.backgroundExecutor);
        builder.build().start();
    }
}
