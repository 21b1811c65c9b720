package com.hihonor.mms.ads.ppskit.base.report;

import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ClickEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

/**
 * Reports a click on one of an ad's detail links; the link's type code is the click type.
 */
public class ClickReporter {
    public static void report(int type, BaseAdImpl ad) {
        new ClickEvent(ad, ad.getAdUnitId(), EventReportFactory.fromBaseAd(ad), String.valueOf(type), "")
                .report(ad.getAdInfo() == null ? null : ad.getAdInfo().getSdkContext());
    }
}
