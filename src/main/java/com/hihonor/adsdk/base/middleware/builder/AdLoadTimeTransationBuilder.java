/*
 * Reports one load-timing point for a client request: the request id, a time type, a timestamp and
 * an ordered event map are copied into an AdLoadTimeContract sent under service name "10017". The
 * builder does not override setPosition, so the API version is whatever the inherited type field
 * holds. Result callbacks run on ExecutorProvider's async executor.
 */
package com.hihonor.adsdk.base.middleware.builder;

import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.ExecutorProvider;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.contract.AdLoadTimeContract;

import java.util.LinkedHashMap;

/**
 * 广告加载耗时事务
 *
 */
public class AdLoadTimeTransationBuilder extends AbsBuilder {

    private String clientReqId;
    /**
     * Public, and also set through setEventMap; a LinkedHashMap keeps entries in insertion order,
     * and the contract receives this same map, not a copy.
     */
    public LinkedHashMap<String, String> eventMap;

    private int timeType;
    private long timestamp;

    public AdLoadTimeTransationBuilder(TransationChannel channel, String requestId, int loadTimeType) {
        super(channel);
        clientReqId = requestId;
        timeType = loadTimeType;
        // The flag is set to false for every load-time builder; a later setFlag call can change
        // it.
        setFlag(false);
    }

    @Override
    public RemoteConfig build() {
        return new AdTimeTransation();
    }

    public AdLoadTimeTransationBuilder setEventMap(LinkedHashMap eventMap) {
        this.eventMap = eventMap;
        return this;
    }

    public AdLoadTimeTransationBuilder setLoadTimestamp(long timestamp) {
        // Stays 0 when never set.
        this.timestamp = timestamp;
        return this;
    }

    public class AdTimeTransation extends AbsTransation<AdLoadTimeContract> {
        private static final String TAG = "AdTimeTransation";

        public AdTimeTransation() {
            super(AdLoadTimeTransationBuilder.this);
        }

        @Override
        public BaseRemoteContract newRemoteContract() {
            return new AdLoadTimeContract();
        }

        @Override
        public int getApiVersion() {
            return type;
        }

        @Override
        protected void execute(AdLoadTimeContract contract) {
            // Values are read from the builder at execution time.
            contract.clientReqId = clientReqId;
            contract.timeType = timeType;
            contract.timestamp = timestamp;
            contract.eventMap = eventMap;
        }

        @Override
        public String getServiceName() {
            return "10017";
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            return ExecutorProvider.getAsyncExecutor();
        }


    }
}
