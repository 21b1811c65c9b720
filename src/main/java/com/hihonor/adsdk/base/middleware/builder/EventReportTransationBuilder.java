/*
 * Builds an event report with no result handling: the setters store the event id, the event and
 * tracking maps, the ad info, the track type and the media location. build() returns a transaction
 * that copies these into an EventContract when it executes. No result callback is defined here,
 * and callbacks run on the async executor rather than on the builder's executor.
 */
package com.hihonor.adsdk.base.middleware.builder;

import com.hihonor.adsdk.base.middleware.AbsBuilder;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.ExecutorProvider;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.contract.EventContract;

import java.util.LinkedHashMap;

public class EventReportTransationBuilder extends AbsBuilder {
    private String eventId;
    public LinkedHashMap<String, String> eventMap;
    public LinkedHashMap<String, String> trackEventMap;
    private BaseAdInfo ad;
    private int trackType;
    private String mediaLocation;

    public EventReportTransationBuilder(TransationChannel channel, String eventId) {
        super(channel);
        this.eventId = eventId;
        // The inherited flag is cleared for every event builder at construction.
        this.setFlag(false);
    }

    @Override
    public RemoteConfig build() {
        return new EventTransation();
    }

    public EventReportTransationBuilder setAd(BaseAdInfo ad) {
        this.ad = ad;
        return this;
    }

    public EventReportTransationBuilder setMediaLocation(String mediaLocation) {
        this.mediaLocation = mediaLocation;
        return this;
    }

    /**
     * Raw map parameter; the map is stored as given without copying here, so changes the caller
     * makes later are seen when the contract is filled.
     */
    public EventReportTransationBuilder setEventMap(LinkedHashMap eventMap) {
        this.eventMap = eventMap;
        return this;
    }

    public EventReportTransationBuilder setTrackType(int trackType) {
        this.trackType = trackType;
        return this;
    }

    public EventReportTransationBuilder setTrackEventMap(LinkedHashMap trackEventMap) {
        this.trackEventMap = trackEventMap;
        return this;
    }

    class EventTransation extends AbsTransation<EventContract> {
        private static final String TAG = "EventTransation";

        public EventTransation() {
            super(EventReportTransationBuilder.this);
        }
        @Override
        public String getServiceName() {
            return "10011";
        }

        @Override
        public BaseRemoteContract newRemoteContract() {
            return new EventContract();
        }

        @Override
        public int getApiVersion() {
            return EventReportTransationBuilder.this.type;
        }

        @Override
        public TaskExecutor getCallbackExecutor() {
            // Unlike the other transactions, callbacks here use the shared async executor from
            // ExecutorProvider.
            return ExecutorProvider.getAsyncExecutor();
        }

        @Override
        protected void execute(EventContract contract) {
            // Fields are read from the builder when execute runs, so values set after build() are
            // included; the two map fields are public and may also be assigned directly.
            contract.eventId = eventId;
            contract.eventMap = eventMap;
            contract.ad = ad;
            contract.trackType = trackType;
            contract.trackEventMap = trackEventMap;
            contract.mediaLocation = mediaLocation;
            Logger.info(TAG, "fill contract eventId:" + eventId);
        }
    }
}
