/*
 * Reports a failure kind, error code and message under category 0 and type 1, and leaves out the
 * platform keys.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class FailureEvent extends BaseEvent {
    public FailureEvent(String adUnitId, ReportConfig reportConfig, int type, int errorCode, String errorMsg) {
        super(adUnitId, reportConfig);
        // This type key is a payload parameter, separate from the getType code sent with the
        // event.
        this.params.put("type", String.valueOf(type));
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("error_msg", errorMsg);
    }

    @Override
    public String getEventId() {
        return "8817000059";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public boolean needsPlatformFields() {
        return false;
    }
}
