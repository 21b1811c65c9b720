/*
 * Reports an app start by routing on the request config's result code. Code 1002 hands the work to
 * a DelayReportSender built from the same start data, and any other code falls back to the
 * inherited DpReporter report. The config must be set before report() is called.
 */
package com.hihonor.mms.ads.ppskit.base.report;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.startapp.StartAppBean;

import java.util.Objects;

/**
 * @ClassName: StartAppDelayReporter
 * @Description： 上报类
 *
 */
public class StartAppDelayReporter extends DpReporter {
    /**
     * Logcat TAG
     */
    private static final String TAG = "StartAppDelayDpReporter";

    /**
     * 延迟上报类
     */
    private final DelayReportSender delayReportSender;

    public StartAppDelayReporter(StartAppBean startAppBean) {
        super(startAppBean);
        delayReportSender = new DelayReportSender(startAppBean);
    }

    @Override
    public void report() {
        Logger.i(TAG, "onReport()...");
        // Without a config there is no result code to route on, so nothing is reported.
        if (Objects.isNull(requestConfig)) {
            Logger.i(TAG, "onReport()...mRemoteResult is null, return.");
            return;
        }

        // 结果码为 1002 时交由延迟上报处理
        if (requestConfig.getResultCode() == 1002) {
            // The config is passed at report time so the sender uses the most recently set one. A
            // config built with the default result code 0 takes the else branch.
            delayReportSender.setRequestConfig(requestConfig);
            delayReportSender.report();
        } else {
            super.report();
        }
    }

    @Override
    protected String getLoadUrl() {
        if (Objects.isNull(startAppBean)) {
            Logger.w(TAG, "getLoadUrl()...mStartAppBean is null.");
            // Returns an empty URL instead of failing when no start data was given.
            return "";
        }
        return startAppBean.getLoadUrl();
    }
}
