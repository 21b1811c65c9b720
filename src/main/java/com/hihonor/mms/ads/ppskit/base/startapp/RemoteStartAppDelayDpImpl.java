/*
 * Tries an ad's deeplink through the StartDeeplink routes and, on failure, falls back to a
 * package-based RemoteStartAppImpl made from the same entity. start2 sends an entity without a
 * load URL straight to the fallback. Otherwise it stores the callback so that every failed stage
 * inside startActivityForSdk2 is delivered with enabled false. Whether the fallback tries its kit
 * route first depends on isRemote().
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
public class RemoteStartAppDelayDpImpl extends StartDeeplink {
    private static final String LOG_TAG = "RemoteStartAppDelayDpImpl";
    /**
     * Created once by StartAppFactory and reused for both the no-URL shortcut and the
     * post-deeplink fallback.
     */
    private final RemoteStartAppImpl fallbackStarter;
    private StartResultCallback callback;

    /**
     * 初始化启动策略对象。
     *
     * @param startAppBean: 当前广告实体
     * @param isStartInPicture: 是否在小窗模式下启动
     */
    public RemoteStartAppDelayDpImpl(StartAppBean startAppBean, boolean isStartInPicture) {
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
            // Set before super.start2 runs, because the fallback steps in startActivityForSdk2
            // read this field to report intermediate failures.
            this.callback = callback;
            super.start2(callback);
        }
    }

    /**
     *  上报Delay DP启动App的功能事件。
     */
    private void reportEvent3(int kitCode) {
        if (Objects.nonNull(startAppBean)) {
            // The event type here uses only the status and state codes. Its URL field is the
            // fallback's getLoadUrl2(), which is empty for RemoteStartAppImpl.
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
        // The deeplink attempt comes from StartDeeplink; a getTimeout() of 0 ends the chain here.
        RemoteRequestConfig deeplinkSdkResult = super.startActivityForSdk2(isRetrySdk);
        Logger.info(getLogTag(), "startActivityForSdk, deeplinkSdkResult code = "
                + deeplinkSdkResult.getTimeout() + ", msg = " + deeplinkSdkResult.getUrl());
        if (deeplinkSdkResult.getTimeout() == 0) {
            return deeplinkSdkResult;
        }
        notifyResult(deeplinkSdkResult, this.callback, false);
        // 调用失败，启动App兜底。
        if (!isRemote()) {
            reportEvent3(0);
            return this.fallbackStarter.startActivityForSdk2(isRetrySdk);
        }
        reportEvent3(1);
        RemoteRequestConfig startAppKitResult = this.fallbackStarter.startActivityForKit();
        Logger.info(getLogTag(), "startActivityForSdk, startAppResult code = "
                + startAppKitResult.getTimeout() + ", msg = " + startAppKitResult.getUrl());
        if (startAppKitResult.getTimeout() == 0) {
            return startAppKitResult;
        }
        notifyResult(startAppKitResult, this.callback, false);

        reportEvent3(0);
        return this.fallbackStarter.startActivityForSdk2(false);
    }

    @Override
    public String getLoadUrl2() {
        // A null entity gives "", so start2 goes to the fallback directly.
        if (Objects.isNull(startAppBean)) {
            Logger.warn(getLogTag(), "getLoadUrl()...mStartAppBean is null.");
            return "";
        }
        return startAppBean.getLoadUrl();
    }
}
