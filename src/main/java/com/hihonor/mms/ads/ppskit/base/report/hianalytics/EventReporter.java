/*
 * Forwards analytics events to the shared HaReporter singleton in two ways. The static report
 * takes an EventContract, checks it, and derives format and category codes plus filled parameters
 * from its raw event id. onEvent passes codes and parameters supplied by the caller straight
 * through.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.contract.EventContract;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventParamBuilder;

import java.util.LinkedHashMap;

public class EventReporter {

    private static final int DEFAULT_CODE = -9999;

    private static final String TAG = "HaReportManager";

    //通用event上报
    public static void report(EventContract eventContract) {
        // A null contract or an empty event id is logged and dropped, so nothing reaches
        // HaReporter.
        if (eventContract == null) {
            Logger.error(TAG, "eventContract is null");
            return;
        }
        String rawEventId = eventContract.eventId;
        if (TextUtils.isEmpty(rawEventId)) {
            Logger.error(TAG, "eventId is null");
            return;
        }
        // The same raw id keys both code lookups and the parameter fill, which also merges in the
        // contract's event map and ad.
        HaReporter.getInstance().report(EventParamBuilder.getFormatCode(rawEventId), EventParamBuilder.getCategoryCode(rawEventId),
                rawEventId, EventParamBuilder.fillEventParams(rawEventId, eventContract.eventMap, eventContract.ad),
                eventContract.sdkContext);
    }

    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Entry for the events built in this process: the codes come from the event's own hooks.
     */
    public void onEvent(int reportType, int reportTag, String eventId, LinkedHashMap<String, String> params,
            SdkContext sdkContext) {
        HaReporter.getInstance().report(reportType, reportTag, eventId, params, sdkContext);
    }
}
