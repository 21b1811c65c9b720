package com.hihonor.mms.ads.ppskit.base.report.hianalytics;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.contract.EventContract;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventParamBuilder;

public class EventReporter {

    private static final int DEFAULT_CODE = -9999;

    private static final String TAG = "HaReportManager";

    //通用event上报
    public static void report(EventContract eventContract) {
        // A null contract or an empty eventId is logged and dropped, so nothing reaches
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
        // The same raw eventId selects the report type, the tag and the parameters, so all three
        // always match.
        HaReporter.getInstance().report(EventParamBuilder.getReportType(rawEventId), EventParamBuilder.getReportTag(rawEventId),
                rawEventId, EventParamBuilder.buildEventParams(rawEventId, eventContract.eventMap, eventContract.ad),
                eventContract.sdkContext);
    }
}
