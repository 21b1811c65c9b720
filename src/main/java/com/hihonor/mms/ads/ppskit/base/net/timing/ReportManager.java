package com.hihonor.mms.ads.ppskit.base.net.timing;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.TimingEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stage times of each ad load, by the media's request id, until the load's time is reported:
 * 0 the media asked, 22 the picture was ready, 24 the binder was got, 1 the request went out,
 * 23 the reply came, 16/17 the media's render started and ended.
 */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private final Map<String, Map<Integer, Long>> times = new ConcurrentHashMap<>();
    private final Map<String, Boolean> ipcConnected = new ConcurrentHashMap<>();

    private ReportManager() {
    }

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void recordTime(String clientReqId, int type, long timestamp) {
        if (clientReqId != null) {
            times.computeIfAbsent(clientReqId, k -> new ConcurrentHashMap<>()).put(type, timestamp);
        }
    }

    public void markStart(String clientReqId, int type) {
        recordTime(clientReqId, type, System.currentTimeMillis());
    }

    public void setIpcConnected(String clientReqId, boolean connected) {
        if (clientReqId != null) {
            ipcConnected.put(clientReqId, connected);
        }
    }

    public void remove(String clientReqId) {
        if (clientReqId != null) {
            times.remove(clientReqId);
            ipcConnected.remove(clientReqId);
        }
    }

    /**
     * Sends the load's stage times as one timing event and forgets them.
     */
    public void reportLoadTime(String adUnitId, String mediaRequestId, String requestId, int adType, int dataType,
            int loadType, SdkContext sdkContext) {
        Map<Integer, Long> stages = mediaRequestId == null ? null : times.get(mediaRequestId);
        if (stages == null) {
            return;
        }
        new TimingEvent.TimingEventBuilder(adUnitId, EventReportFactory.fromIds("", requestId, adType, dataType))
                .setT1Time(get(stages, 0))
                .setT2Time(get(stages, 22))
                .setT3Time(get(stages, 24))
                .setT4Time(get(stages, 1))
                .setT5Time(get(stages, 23))
                .setT6Time(get(stages, 16))
                .setT7Time(get(stages, 17))
                .build()
                .report(sdkContext);
        remove(mediaRequestId);
    }

    private static long get(Map<Integer, Long> stages, int type) {
        Long value = stages.get(type);
        return value == null ? -1 : value;
    }
}
