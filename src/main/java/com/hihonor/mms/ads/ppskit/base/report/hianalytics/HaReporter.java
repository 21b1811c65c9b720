package com.hihonor.mms.ads.ppskit.base.report.hianalytics;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.AppContextHolder;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.filter.CommonDataFilter;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.filter.DataFilter;

import java.util.LinkedHashMap;

/**
 * Hands every analytics event on with the common fields added. The analytics service that would
 * collect them is not on this device, so each event goes to the log, with its report type (1 sent
 * at once, 0 batched) and its tag (1 maintenance, 0 operation).
 */
public class HaReporter {
    private static final String TAG = "HaReporter";

    private static final HaReporter INSTANCE = new HaReporter();

    private final DataFilter dataFilter = new CommonDataFilter();

    public static HaReporter getInstance() {
        return INSTANCE;
    }

    public void report(int type, int tag, String eventId, LinkedHashMap<String, String> params,
            SdkContext sdkContext) {
        // A report must never break the caller's flow, so a failure is only logged.
        try {
            LinkedHashMap<String, String> fields =
                    dataFilter.buildParams(AppContextHolder.getInstance().getApplication(), eventId, params, sdkContext);
            Logger.info(TAG, "event " + eventId + " type " + type + " tag " + tag + ": " + fields);
        } catch (Exception e) {
            Logger.error(TAG, "report event " + eventId + " failed: " + e.getMessage());
        }
    }
}
