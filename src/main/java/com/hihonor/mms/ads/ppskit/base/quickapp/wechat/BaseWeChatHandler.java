/*
 * Base for the WeChat handlers: rather than opening an app itself, it serializes the ad info to
 * JSON and sends it as an SDK event to the media app named in the ad's SDK context, which does the
 * launch. Subclasses supply the name and the report app type used when that hand-off fails.
 */
package com.hihonor.mms.ads.ppskit.base.quickapp.wechat;

import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.quickapp.callback.AdLoadCallback;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient;

import java.util.Locale;

/**
 * 允许使用微信小程序。
 */
public abstract class BaseWeChatHandler extends BaseHandler {
    private static final String logTag = "BaseWeChatHandler";

    /**
     * Each handler keeps one report object, and the failure report below is given it.
     */
    protected final ReportInfo analytics = new ReportInfo();

    public BaseWeChatHandler(BaseAd ad) {
        super(ad);
    }

    @Override
    protected boolean isAppInstallRequired() {
        return false;
    }

    @Override
    protected void startInternal(AdLoadCallback adLoadCallback) {
        Logger.i(getName(), "start WeChat internal.");

        // A missing ad returns silently, with neither a report nor a callback.
        if (!isAdAvailable()) {
            Logger.i(getName(),
                    "Unable to call startInternal, Cause by BaseAd is null.");
            return;
        }

        try {
            String packageName = ad.getSdkContext().getMediaPackageName();
            Logger.i(getName(), "startWeChat mediaPackageName = " + packageName);
            Bundle bundle = new Bundle();
            bundle.putString("key_content",
                    JsonUtil2.toJson(ad.getAdInfo()));
            // the media app performs the actual WeChat launch
            LiteSdkClient.Companion.sendSdkEvent(packageName, 2, bundle);
        } catch (Throwable throwable) {
            // Any throwable from building the bundle or sending the event is reported and also
            // passed to the callback as a failed result.
            String errMsg = String.format(Locale.ENGLISH,
                    "startWeChatMiniApp#Media APP start mini app exception. msg = %s",
                    throwable.getMessage());
            reportEvent(errMsg, 1014, getReportAppType(), -2, analytics);
            notifyResult(false, 30024,
                    0, errMsg, adLoadCallback);
            Logger.e(getName(), errMsg);
        }
    }

    @Override
    protected String getAppName() {
        return PpsHnAds.get().getContext().getString(R.string.ads_app_name_we_chat);
    }

    @Override
    protected String getPackageName() {
        // Falls back to the fixed default package when the ad is unavailable or its package is
        // null or empty, so callers always get a non-empty name.
        if (!isAdAvailable()) {
            return "com.tencent.mm";
        }
        return TextUtils.isEmpty(ad.getAppPackage()) ?
                "com.tencent.mm" : ad.getAppPackage();
    }

    @Override
    public String getName() {
        return "BaseWeChatHandler";
    }
}
