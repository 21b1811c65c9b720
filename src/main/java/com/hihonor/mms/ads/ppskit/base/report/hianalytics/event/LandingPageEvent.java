/*
 * Landing-page event sent under category 1 and type 0. Its payload is the base keys plus the
 * landing info copied by putLandingInfo.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;

public class LandingPageEvent extends LandingPageEventBase {
    @Override
    public String getEventId() {
        return "8817000046";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCategory() {
        return 1;
    }

    public LandingPageEvent(ReportInfo reportInfo, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // A null reportInfo adds nothing beyond the base keys.
        putLandingInfo(reportInfo);
    }
}
