/*
 * Reports an app start through a deep link as an item-position event. report() asks getLoadUrl for
 * the URL and skips with a warning when the start or the URL is missing. Otherwise it sends the
 * event with the start's item position, ad unit and SDK context.
 */
package com.hihonor.mms.ads.ppskit.base.report;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemPosEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.startapp.StartAppBean;

/**
 * Reports how an app was started from an ad's deep link: the start event with its load URL.
 */
public class DpReporter extends BaseReporter {
    private static final String TAG = "DpReporter";

    public DpReporter(StartAppBean startAppBean) {
        super(startAppBean);
    }

    @Override
    public void report() {
        String loadUrl = getLoadUrl();
        if (startAppBean == null || TextUtils.isEmpty(loadUrl)) {
            Logger.w(TAG, "report()...nothing to report.");
            return;
        }
        new ItemPosEvent(startAppBean.getEventId(), startAppBean.getEventType(),
                EventReportFactory.fromSdkBean(startAppBean))
                .setLoadUrl(loadUrl)
                .report(startAppBean.getSdkContext());
    }

    /**
     * A null start gives an empty string, which report() treats as nothing to report.
     * DelayReportSender overrides this to use its result's URL instead.
     */
    protected String getLoadUrl() {
        return startAppBean == null ? "" : startAppBean.getLoadUrl();
    }
}
