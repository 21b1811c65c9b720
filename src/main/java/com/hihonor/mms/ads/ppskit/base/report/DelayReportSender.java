package com.hihonor.mms.ads.ppskit.base.report;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hihonor.mms.ads.ppskit.base.startapp.StartAppBean;

/**
 * The report for a start the kit delayed (result code 1002): sent after delayMillis, with the
 * URL of that result when it names one.
 */
public class DelayReportSender extends DpReporter {

    public DelayReportSender(StartAppBean startAppBean) {
        super(startAppBean);
    }

    @Override
    public void report() {
        new Handler(Looper.getMainLooper()).postDelayed(super::report, delayMillis);
    }

    @Override
    protected String getLoadUrl() {
        if (requestConfig != null && !TextUtils.isEmpty(requestConfig.getUrl())) {
            return requestConfig.getUrl();
        }
        return super.getLoadUrl();
    }
}
