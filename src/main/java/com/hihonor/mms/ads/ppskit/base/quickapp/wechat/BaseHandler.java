/*
 * Template for opening an ad's target: start rejects a null ad with code 30023, then, when the
 * subclass needs its target app, checks that the package is installed and otherwise reports an
 * error event and answers 30025; only after both checks does startInternal run. Every outcome here
 * goes through notifyResult, which logs it and calls back only when a callback was passed.
 */
package com.hihonor.mms.ads.ppskit.base.quickapp.wechat;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.quickapp.callback.AdLoadCallback;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;

/**
 * Opens an ad's target in another app. start checks the ad and, where the target app must be
 * installed, that it is; then the subclass opens it.
 */
public abstract class BaseHandler {
    protected final BaseAd ad;

    public BaseHandler(BaseAd ad) {
        this.ad = ad;
    }

    public void start(AdLoadCallback callback) {
        if (!isAdAvailable()) {
            notifyResult(false, 30023, 0, "ad is null", callback);
            return;
        }
        // The check uses the kit's stored context and the subclass's package name; getAppName only
        // fills the message.
        if (isAppInstallRequired() && !CallerTracker.isAppInstalled(PpsHnAds.get().getContext(), getPackageName())) {
            String msg = getAppName() + " is not installed";
            reportEvent(msg, 30025, getReportAppType(), -1, new ReportInfo());
            notifyResult(false, 30025, 0, msg, callback);
            return;
        }
        startInternal(callback);
    }

    protected abstract boolean isAppInstallRequired();

    protected abstract void startInternal(AdLoadCallback callback);

    protected abstract String getAppName();

    protected abstract String getPackageName();

    public abstract String getName();

    protected boolean isAdAvailable() {
        return ad != null;
    }

    protected int getAppType() {
        return 0;
    }

    /**
     * Defaults to the app type, which is 0 unless a subclass overrides getAppType.
     */
    protected int getReportAppType() {
        return getAppType();
    }

    /**
     * Reports a failed open: the message and code, with the app type and result in the info.
     */
    protected void reportEvent(String msg, int code, int reportAppType, int result, ReportInfo info) {
        info.setLevel(reportAppType);
        info.setCount(result);
        info.setContent(msg);
        // The event goes out through the ad's own SDK context, so ad must not be null; start calls
        // this only after its null check.
        new ErrorMessageEvent("", EventReportFactory.fromBaseAd(ad), code, msg).report(ad.getSdkContext());
    }

    protected void notifyResult(boolean success, int code, int subCode, String msg, AdLoadCallback callback) {
        Logger.i(getName(), "result " + success + " " + code + "/" + subCode + " " + msg);
        if (callback != null) {
            callback.onResult(success, code, msg);
        }
    }
}
