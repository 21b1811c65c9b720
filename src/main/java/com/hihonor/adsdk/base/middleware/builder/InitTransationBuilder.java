/*
 * Builds the SDK init call: the builder holds the ad config, an optional InitCallback and an
 * earlier InitResp, and build() returns a transaction that fills an InitContract from them. Its
 * execute() copies the config's fields into a separate PpsHnAdConfig. When an earlier response
 * with media data exists, it also adds the media id, the expiry and the last init time from shared
 * preferences. The result callback reports success only when the code parses to zero.
 */
package com.hihonor.adsdk.base.middleware.builder;

import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.pps.RemoteCallBackWrap;
import com.hihonor.adsdk.base.init.pps.RemoteResult;
import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.adsdk.base.middleware.callback.InitCallback;
import com.hihonor.adsdk.base.net.resp.InitResp;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.SpUtils;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.CompressInterceptor;
import com.hihonor.mms.ads.ipc.PPSTimeoutInterceptor;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.PpsHnAdConfig;
import com.hihonor.mms.ads.ipc.bean.contract.InitContract;
import com.hihonor.mms.ads.ipc.util.BeanCopier;

import java.util.ArrayList;
import java.util.Arrays;

public class InitTransationBuilder extends AbsBuilder {
    private HnAdConfig adConfig;
    private InitCallback callback;
    private InitResp initResp;

    public InitTransationBuilder(TransationChannel channel) {
        super(channel);
    }

    @Override
    public InitTransationBuilder setPosition(int position) {
        // The position becomes the inherited type, which getApiVersion() returns.
        this.type = position;
        return this;
    }

    @Override
    public RemoteConfig build() {
        return new InitTransation();
    }

    public InitTransationBuilder setAdConfig(HnAdConfig adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    public InitTransationBuilder setCallback(InitCallback callback) {
        this.callback = callback;
        return this;
    }

    public InitTransationBuilder setInitResp(InitResp initResp) {
        this.initResp = initResp;
        return this;
    }

    /**
     * An inner class, so it reads the builder's fields when its methods run rather than taking a
     * snapshot at build().
     */
    class InitTransation extends AbsTransation<InitContract> {
        private static final String TAG = "InitTransation";

        @Override
        public String getServiceName() {
            return "10013";
        }

        @Override
        public ArrayList<AbsPPSServiceApiInterceptor> getInterceptors() {
            // Only the timeout and compression interceptors are used, in a new list on each call.
            return new ArrayList<>(
                    Arrays.asList(new PPSTimeoutInterceptor(this),
                            new CompressInterceptor(JsonUtils.getJsonConverter())));
        }

        @Override
        public BaseRemoteContract newRemoteContract() {
            return new InitContract();
        }

        @Override
        public int getApiVersion() {
            return InitTransationBuilder.this.type;
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            return getExecutor();
        }

        @Override
        public RemoteCallResultCallback createResultCallback() {
            // If no callback is set, no result callback is created.
            if (callback == null) {
                return null;
            }

            return new RemoteCallBackWrap<InitResp>() {
                @Override
                protected void onResult(RemoteResult<InitResp> result) {
                    // The code string is parsed as an integer: "0" calls onSuccess with the data,
                    // while "1", for example, calls onFailure with the raw code and message.
                    if (Integer.parseInt(result.getCode()) == 0) {
                        callback.onSuccess(result.getData());
                    } else {
                        callback.onFailure(result.getCode(), result.getMessage());
                    }
                }
            };
        }

        public InitTransation() {
            super(InitTransationBuilder.this);
        }

        @Override
        protected void execute(InitContract contract) {
            // A fresh PpsHnAdConfig is filled field by field from adConfig; if copying throws
            // IllegalAccessException, the error is logged and the contract still receives this
            // object.
            PpsHnAdConfig ppsHnAdConfig = new PpsHnAdConfig();
            try {
                BeanCopier.copyFields(adConfig, ppsHnAdConfig);
            } catch (IllegalAccessException e) {
                Logger.error(TAG, "fillUpContract error: " + e.getMessage());
            }
            contract.hnAdConfig = ppsHnAdConfig;
            // Both initResp and its media must be non-null; otherwise the media id, expiry and
            // last init time are left unset on the contract.
            if (initResp != null && initResp.media != null) {
                contract.mediaId = initResp.media.mediaId;
                contract.expire = initResp.media.expire;
                contract.lastInitRequestTime =
                        SpUtils.getInstance().getLong("key_sdk_init_time");
            }
        }
    }

}
