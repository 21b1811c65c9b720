/*
 * Reports a landing-page view. The base class keeps the content id and config, then the inherited
 * putLandingInfo adds the ReportInfo fields. It differs from ConfigEvent only in its event id.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;

public class ViewEvent extends LandingPageEventBase {
    public ViewEvent(ReportInfo reportInfo, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // This needs the base constructor to have run first, because it writes into the inherited
        // params.
        putLandingInfo(reportInfo);
    }

    @Override
    public String getEventId() {
        return "8817000044";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getAction() {
        return 1;
    }
}
