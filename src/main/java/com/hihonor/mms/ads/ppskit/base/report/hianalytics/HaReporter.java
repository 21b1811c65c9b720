package com.hihonor.mms.ads.ppskit.base.report.hianalytics;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.SdkContext;

import java.util.LinkedHashMap;

/**
 * Hands every analytics event on. The analytics service that would collect them is not on this
 * device, so each event goes to the log, with its report type (1 sent at once, 0 batched) and its
 * tag (1 maintenance, 0 operation).
 */
public class HaReporter {
    private static final String TAG = "HaReporter";

    private static final HaReporter INSTANCE = new HaReporter();

    public static HaReporter getInstance() {
        return INSTANCE;
    }

    public void report(int type, int tag, String eventId, LinkedHashMap<String, String> params,
            SdkContext sdkContext) {
        Logger.info(TAG, "event " + eventId + " type " + type + " tag " + tag + ": " + params);
    }
}
