/*
 * Builds the remote ad-load call: the setters collect the slot, ad type, request id, flags and
 * extra parameters, and build() creates an inner transaction that reads them back from the
 * builder. The transaction supplies the service name, timeout, interceptor chain and contract. Its
 * execute() refreshes the shared SDK context and then copies the builder's fields into the
 * contract. Its result callback passes success or failure on to the AdInfoCallback. The builder
 * owns that callback and the transaction clears it in onReady(), so a result that arrives later is
 * only logged.
 */
package com.hihonor.adsdk.base.middleware.builder;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.init.pps.RemoteCallBackWrap;
import com.hihonor.adsdk.base.init.pps.RemoteResult;
import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.middleware.IpcMonitorInterceptor;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.adsdk.base.middleware.callback.AdInfoCallback;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.base.util.ReferrerTracker;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.CommonServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.CompressInterceptor;
import com.hihonor.mms.ads.ipc.PPSTimeoutInterceptor;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.AdSlotWrap;
import com.hihonor.mms.ads.ipc.bean.contract.AdLoadContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class AdLoadTransationBuilder extends AbsBuilder {
    /**
     * Read only when a transaction is constructed, so calling the builder setter after build()
     * leaves an existing transaction unchanged; at that point use the transaction's own
     * setAutoRemoveClock instead.
     */
    private boolean autoRemoveClock = true;

    private AdInfoCallback adLoadCallback;

    /**
     * Holds the transaction from the latest build(); it is null before the first call, and each
     * call replaces it with a new instance.
     */
    private AdLoadTransation transation;

    private final AdSlotWrap slot;

    private int adType;

    private String clientRequestId;

    private final long defaultTimeout = 5000L;
    private boolean ifOnlyOneAdInfo;
    private boolean isSupportPreCache;
    private Map<String, String> extraParam;

    public AdLoadTransationBuilder(TransationChannel channel, AdSlotWrap slot) {
        super(channel);
        this.slot = slot;
    }

    @Override
    public AdLoadTransationBuilder setPosition(int position) {
        // The position is stored as the inherited type, which getApiVersion() later reports as the
        // API version.
        this.type = position;
        return this;
    }

    @Override
    public RemoteConfig build() {
        transation = new AdLoadTransation();
        return transation;
    }

    public AdLoadTransationBuilder setAdLoadCallback(AdInfoCallback adLoadCallback) {
        this.adLoadCallback = adLoadCallback;
        return this;
    }

    public AdLoadTransationBuilder setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
        return this;
    }

    public AdLoadTransation getTransation() {
        return transation;
    }

    public AdLoadTransationBuilder setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public AdLoadTransationBuilder setExtraParam(Map<String, String> extraParam) {
        this.extraParam = extraParam;
        return this;
    }

    public AdLoadTransationBuilder setAutoRemoveClock(boolean autoRemoveClock) {
        this.autoRemoveClock = autoRemoveClock;
        return this;
    }

    public AdLoadTransationBuilder setIfOnlyOneAdInfo(boolean ifOnlyOneAdInfo) {
        this.ifOnlyOneAdInfo = ifOnlyOneAdInfo;
        return this;
    }

    public AdLoadTransationBuilder setSupportPreCache(boolean supportPreCache) {
        isSupportPreCache = supportPreCache;
        return this;
    }

    public class AdLoadTransation extends AbsTransation<AdLoadContract> {
        private static final String TAG = "AdLoadTransation";

        private final PPSTimeoutInterceptor timeoutInterceptor = new PPSTimeoutInterceptor(this) {
            @Override
            protected void notifyTimeout() {
                // onTimeout fires only if a listener is attached at the moment the timeout is
                // noticed; otherwise nothing is reported here.
                if (AdLoadTransation.this.getListener() != null) {
                    AdLoadTransation.this.getListener().onTimeout();
                }
            }
        };

        public AdLoadTransation() {
            super(AdLoadTransationBuilder.this);
            // Runs after the field initializers, so the interceptor already exists; it takes the
            // builder's autoRemoveClock value as it is right now.
            timeoutInterceptor.setAutoRemoveClock(autoRemoveClock);
        }

        @Override
        public boolean isEnabled() {
            return AdLoadTransationBuilder.this.retryable;
        }

        @Override
        public long getTimeoutMillis() {
            // A zero or negative builder timestamp is replaced by 5000 and written back to the
            // builder, so 0 becomes 5000 ms, while 3000 is returned unchanged.
            if (AdLoadTransationBuilder.this.timestamp <= 0) {
                AdLoadTransationBuilder.this.timestamp = 5000;
            }
            return AdLoadTransationBuilder.this.timestamp;
        }

        @Override
        public String getServiceName() {
            return "10010";
        }

        @Override
        public ArrayList<AbsPPSServiceApiInterceptor> getInterceptors() {
            // A new list is built on each call, in the order common, timeout, compress, IPC
            // monitor. The common interceptor reads the call cost from the returned bundle and,
            // only when that cost is above zero, starts a load-time report under this request id.
            return new ArrayList<>(Arrays.asList(new CommonServiceApiInterceptor(bundle -> {
                long durationTime = bundle.getLong("key_time_monitor_cost",
                        0);
                if (durationTime > 0) {
                    AdsTransationService.getInstance()
                            .createLoadTimeBuilder(clientRequestId, 23)
                            .setLoadTimestamp(durationTime).build().start();
                }

            }), timeoutInterceptor, new CompressInterceptor(JsonUtils.getJsonConverter()),
                    new IpcMonitorInterceptor()));
        }

        @Override
        public BaseRemoteContract newRemoteContract() {
            return new AdLoadContract();
        }

        @Override
        public int getApiVersion() {
            return AdLoadTransationBuilder.this.type;
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            return getExecutor();
        }

        @Override
        public RemoteCallResultCallback createResultCallback() {
            // If no callback is set when this method runs, no result callback is created at all.
            if (adLoadCallback == null){
                return null;
            }

            return new RemoteCallBackWrap<BaseAdInfoResp>() {
                @Override
                protected void onResult(RemoteResult<BaseAdInfoResp> result) {
                    BaseAdInfoResp baseAdInfoResp = result.getData();
                    Logger.info(TAG, "onRemoteAdLoaded:" + result.isSuccess()
                            + "/msg:" + result.getMessage());
                    // Reads the builder field at result time rather than capturing it, so a
                    // callback that onReady() cleared before the result arrived is seen here as
                    // null.
                    AdInfoCallback adLoadCallback = AdLoadTransationBuilder.this.adLoadCallback;
                    if (adLoadCallback == null) {
                        Logger.error(TAG, "AdLoadCallback is null");
                        return;
                    }

                    // Success comes from result.isSuccess(); on failure the code and message go to
                    // onFailure and the data is not passed on.
                    if (result.isSuccess()) {
                        adLoadCallback.onSuccess(baseAdInfoResp);
                    } else {
                        adLoadCallback.onFailure(result.getCode(), result.getMessage());
                    }
                }
            };
        }

        @Override
        protected void execute(AdLoadContract contract) {
            // The shared SDK context is refreshed with the current referrer sources before the
            // contract is filled. The fields are read when execute runs, so setter calls made
            // after build() but before execution are still sent.
            AdsTransationService.getInstance().updateSdkContext(bean -> {
                bean.setVisitSource(ReferrerTracker.getInstance().getVisitSource());
                bean.setSdkVisitSrc(ReferrerTracker.getInstance().getSdkReferrer());
            });
            contract.slot = slot;
            contract.adType = adType;
            contract.clientRequestId = clientRequestId;
            contract.ifOnlyOneAdInfo = ifOnlyOneAdInfo;
            contract.isSupportPreCache = isSupportPreCache;
            contract.extraParam = extraParam;
            Logger.info(TAG, "fill contract reqId:" + clientRequestId);
        }

        public boolean checkTimeout() {
            return timeoutInterceptor.checkTimeout();
        }

        public void setAutoRemoveClock(boolean autoRemoveClock) {
            timeoutInterceptor.setAutoRemoveClock(autoRemoveClock);
        }

        @Override
        public void onReady() {
            super.onReady();
            // Clears the builder's callback after the base handling, so a result delivered after
            // this point reaches the null branch in onResult and is only logged.
            adLoadCallback = null;
        }

        public boolean isTimeout() {
            return timeoutInterceptor.isTimeout();
        }
    }

}
