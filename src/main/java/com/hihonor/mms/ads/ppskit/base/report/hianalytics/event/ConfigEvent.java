/*
 * Reports a landing-page config event. The base class receives the content id and config, then the
 * inherited putLandingInfo adds the fields of the given ReportInfo. It differs from ViewEvent only
 * in its event id.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;

public class ConfigEvent extends LandingPageEventBase {
    public ConfigEvent(ReportInfo reportInfo, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // This must run after super, because the params it fills belong to the base event.
        putLandingInfo(reportInfo);
    }

    @Override
    public String getEventId() {
        return "8817000045";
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
