/*
 * Launches an ad's deeplink and, if that fails, falls back to starting the app by package through
 * a RemoteStartAppImpl built from the same entity. start2 skips the deeplink entirely when there
 * is no load URL. Otherwise it keeps the callback so that startActivityForSdk2 can report each
 * failed stage with enabled false before trying the next. The fallback uses the kit route only
 * when isRemote() is true, then retries by SDK.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemPosEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;
import com.hihonor.mms.ads.ppskit.base.util.ResultCodes;

import java.util.Objects;

/**
 * 基于Delay DP模式，启动有Deeplink信息的App实现类。
 * 优先使用Deeplink，失败后降级为直接启动App。
 */
public class LocalStartAppDelayDpImpl extends LocalStartDeeplinkImpl {
    private static final String LOG_TAG = "LocalStartAppDelayDpImpl";
    /**
     * Built once in the constructor by StartAppFactory; it serves both the no-URL case and the
     * fallback chain after a failed deeplink.
     */
    private final RemoteStartAppImpl fallbackStarter;
    private StartResultCallback callback;

    /**
     * 初始化启动策略对象。
     *
     * @param startAppBean: 当前广告实体
     * @param isStartInPicture: 是否在小窗模式下启动
     */
    public LocalStartAppDelayDpImpl(StartAppBean startAppBean, boolean isStartInPicture) {
        super(startAppBean, isStartInPicture);
        this.fallbackStarter = StartAppFactory.createStartApp2(startAppBean, isStartInPicture);
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    @Override
    public void start2(StartResultCallback callback) {
        Logger.info(getLogTag(), "start()...");
        if (TextUtils.isEmpty(getLoadUrl2())) {
            this.fallbackStarter.start2(callback);
        } else {
            // Must be stored before super.start2 so that startActivityForSdk2 can deliver
            // intermediate failures to it.
            this.callback = callback;
            super.start2(callback);
        }
    }

    /**
     *  上报Delay DP启动App的功能事件。
     */
    private void reportEvent2(int kitCode) {
        if (Objects.nonNull(startAppBean)) {
            // Unlike the base event, this type ignores the load URL. The logged URL is the
            // fallback's, which is empty for RemoteStartAppImpl and LocalStartAppImpl.
            int eventType = ResultCodes.toResultCodeWithState(
                    startAppBean.getStatusCode(), startAppBean.getStateCode());
            ReportConfig reportConfig = EventReportFactory.fromSdkBean(startAppBean);
            new ItemPosEvent(startAppBean.getEventId(), startAppBean.getEventType(), reportConfig)
                    .setEventType(eventType)
                    .setDpMethod(kitCode)
                    .setLoadUrl(fallbackStarter.getLoadUrl2())
                    .report(startAppBean.getSdkContext());
        }
    }

    @Override
    protected RemoteRequestConfig startActivityForSdk2(boolean isRetrySdk) {
        Logger.info(getLogTag(), "startActivityForSdk()...");
        // The deeplink attempt runs through LocalStartDeeplinkImpl; getTimeout() 0 means it
        // launched and no fallback runs.
        RemoteRequestConfig deeplinkSdkResult = super.startActivityForSdk2(isRetrySdk);
        Logger.info(getLogTag(), "startActivityForSdk, deeplinkSdkResult code = "
                + deeplinkSdkResult.getTimeout() + ", msg = " + deeplinkSdkResult.getUrl());
        if (deeplinkSdkResult.getTimeout() == 0) {
            return deeplinkSdkResult;
        }
        notifyResult(deeplinkSdkResult, this.callback, false);
        // 调用失败，启动App兜底。
        if (!isRemote()) {
            reportEvent2(0);
            return this.fallbackStarter.startActivityForSdk2(isRetrySdk);
        }
        reportEvent2(1);
        RemoteRequestConfig startAppKitResult = this.fallbackStarter.startActivityForKit();
        Logger.info(getLogTag(), "startActivityForSdk, startAppResult code = "
                + startAppKitResult.getTimeout() + ", msg = " + startAppKitResult.getUrl());
        if (startAppKitResult.getTimeout() == 0) {
            return startAppKitResult;
        }
        notifyResult(startAppKitResult, this.callback, false);

        reportEvent2(0);
        return this.fallbackStarter.startActivityForSdk2(false);
    }

    @Override
    public String getLoadUrl2() {
        // A null entity yields "", which makes start2 go straight to the fallback.
        if (Objects.isNull(startAppBean)) {
            Logger.warn(getLogTag(), "getLoadUrl()...mStartAppBean is null.");
            return "";
        }
        return startAppBean.getLoadUrl();
    }
}
