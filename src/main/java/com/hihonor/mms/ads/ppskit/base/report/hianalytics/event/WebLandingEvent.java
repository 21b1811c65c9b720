/*
 * Web landing-page event with the same payload as LandingPageEvent from putLandingInfo and the
 * same category 1 and type 0, but sent under its own event id.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;

public class WebLandingEvent extends LandingPageEventBase {
    @Override
    public String getEventId() {
        return "8817000055";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCategory() {
        return 1;
    }

    public WebLandingEvent(ReportInfo reportInfo, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // A null reportInfo leaves only the base keys.
        putLandingInfo(reportInfo);
    }
}
