/*
 * Runs one app launch for an ad entity, choosing between a kit route and a local SDK route and
 * reporting each attempt as an analytics event. start2 hands the work to ThreadUtils.execute; if
 * isRemote() allows the kit route it calls the subclass's startActivityForKit and, when that
 * result's getTimeout() is not 0, retries with startActivityForSdk2(false). Subclasses supply both
 * routes and the log tag, and can reuse startActivity2 to fire an Intent, optionally with a
 * windowing mode. Results reach the caller only through notifyResult, which stamps the enabled
 * flag first.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.android.app.ActivityManagerEx;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ItemPosEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;
import com.hihonor.mms.ads.ppskit.base.util.KitStringConstants;
import com.hihonor.mms.ads.ppskit.base.util.ResultCodes;

import java.lang.reflect.Method;
import java.util.Objects;

public abstract class BaseStartAppImpl implements StartAppStrategy {
    protected StartAppBean startAppBean;
    /**
     * When true, startActivity2 launches with FLAG_ACTIVITY_NEW_TASK and ActivityOptions carrying
     * a windowing mode.
     */
    protected boolean startInPicture;

    public BaseStartAppImpl(StartAppBean startAppBean, boolean startInPicture) {
        this.startAppBean = startAppBean;
        this.startInPicture = startInPicture;
    }

    @Override
    public void start2(StartResultCallback callback) {
        ThreadUtils.execute(() -> {
            Logger.info(getLogTag(), "start()...");
            if (isRemote()) {
                // kitCode is 1 before the kit attempt and 0 before every SDK attempt, so a failed
                // kit call yields two events.
                reportEvent(1);
                RemoteRequestConfig kitResult = startActivityForKit();
                Logger.info(getLogTag(), "start by kit end. code= " + kitResult.getTimeout()
                    + ", msg= " + kitResult.getUrl());
                // getTimeout() carries the status: 0 is success, and any other value triggers the
                // SDK retry below.
                int code = kitResult.getTimeout();
                // The callback can fire twice on this path: first with the failed kit result
                // marked enabled false, then with the SDK result marked enabled true.
                notifyResult(kitResult, callback, kitResult.getTimeout() == 0);
                if (code != 0) {
                    String tips = "kit call fail, Start sdk, code: "
                        + code + ", msg: " + kitResult.getUrl();
                    Logger.info(getLogTag(), tips);
                    reportEvent(0);
                    // Passing false lets a Throwable inside startActivity2 keep the subclass's own
                    // code, such as 1004 or 1005, instead of 1003.
                    notifyResult(startActivityForSdk2(false), callback, true);
                }
            } else {
                Logger.info(getLogTag(), "=====> kit call fail. isRemote false, Start Default.");
                reportEvent(0);
                // Here true is passed, so a Throwable inside startActivity2 reports 1003.
                notifyResult(startActivityForSdk2(true), callback, true);
            }
        });
    }

    /**
     * Host mode alone selects the kit route. Otherwise the entity must be non-null and flagged
     * isRemoteStart, its SdkContext must be non-null, and getDpMethod() must be exactly 1.
     * Example: every check passes but dpMethod is 0, so the result is false.
     */
    protected boolean isRemote() {
        boolean isInMMS = StrategyControl.instance.isHostMode();
        Logger.info(getLogTag(), "isRemote()...isInMMS = " + isInMMS);
        if (isInMMS) {
            return true;
        }
        if (startAppBean == null) {
            Logger.info(getLogTag(), "isRemote()...mStartAppBean is null");
            return false;
        }
        if (!startAppBean.isRemoteStart()) {
            Logger.info(getLogTag(), "isRemote()...mStartAppBean.isRemoteStart() = false");
            return false;
        }
        SdkContext sdkContext = startAppBean.getSdkContext();
        if (sdkContext == null) {
            Logger.info(getLogTag(), "isRemote()...sdkContext is null");
            return false;
        }
        int dpMethod = sdkContext.getDpMethod();
        Logger.info(getLogTag(), "isRemote()...dpMethod = " + dpMethod);
        return dpMethod == 1;
    }

    /**
     * 上报HiAnalysis事件。
     *
     * @param kitCode: kit调用结果
     */
    private void reportEvent(int kitCode) {
        if (Objects.nonNull(startAppBean)) {
            // The type uses the entity's own load URL, while the event's loadUrl field takes
            // getLoadUrl2(), which RemoteStartAppImpl returns as empty.
            int eventType = ResultCodes.toResultCodeFull(
                    startAppBean.getStatusCode(), startAppBean.getStateCode(), startAppBean.getLoadUrl());
            ReportConfig reportConfig = EventReportFactory.fromSdkBean(startAppBean);
            new ItemPosEvent(startAppBean.getEventId(), startAppBean.getEventType(), reportConfig)
                    .setEventType(eventType)
                    .setDpMethod(kitCode)
                    .setLoadUrl(getLoadUrl2())
                    .report(startAppBean.getSdkContext());
        }
    }

    /**
     * 通知启动结果。
     *
     * @param result: 启动结果
     * @param callback: 回调
     * @param isEnable: 写入结果对象的启用标记
     */
    protected void notifyResult(RemoteRequestConfig result,
                                StartResultCallback callback, boolean isEnable) {
        // A null result is still passed to the callback; only the flag is skipped.
        if (result != null) {
            result.setEnabled(isEnable);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }

    protected abstract RemoteRequestConfig startActivityForSdk2(boolean isRemote);

    protected abstract RemoteRequestConfig startActivityForKit();

    protected abstract String getLogTag();


    /**
     * Fires the Intent through the PpsHnAds context and always returns a result tagged with
     * resultCode and fromKit. Success gives getTimeout() 0, and any Throwable is caught and turned
     * into a failure result carrying its message.
     */
    protected RemoteRequestConfig startActivity2(Intent intent, boolean isRetrySdk,
                                                 int timeout, int resultCode, int fromKit) {
        try {
            Logger.info(getLogTag(), "startActivity()... isStartInPicture = " + startInPicture);
            Context context = PpsHnAds.get().getContext();
            if (startInPicture) {
                // setFlags replaces any flags already set, so in picture mode a deeplink intent
                // ends up with only FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityOptions options = ActivityOptions.makeBasic();
                setLaunchWindowingMode2(context, options);
                context.startActivity(intent, options.toBundle());
            } else {
                context.startActivity(intent);
            }
            return new RemoteRequestConfig.Builder()
                    .setResultCode(resultCode)
                    .setTimeout(0)
                    .setUrl("start Activity SUCCESS")
                    .setFromKit(fromKit)
                    .build();
        } catch (Throwable e) {
            String errMsg = "start Activity  Exception: " + e.getMessage();
            Logger.error(getLogTag(), errMsg);
            // Example: isRetrySdk true gives 1003; false with timeout 1005 gives 1005. The second
            // setTimeout call below applies this code after the first.
            int code = isRetrySdk ? 1003 : timeout;
            return new RemoteRequestConfig.Builder()
                    .setResultCode(resultCode)
                    .setTimeout(timeout)
                    .setUrl(errMsg)
                    .setTimeout(code)
                    .setFromKit(fromKit)
                    .build();
        }
    }

    /**
     * Tries the direct ActivityManagerEx call, then the reflective one on any exception. Failures
     * are only logged, so the launch goes ahead with the basic options.
     */
    private void setLaunchWindowingMode2(Context context, ActivityOptions options) {
        try {
            // Looking the class up first turns a missing class into a catchable
            // ClassNotFoundException. It is then retried by reflection under the name built from
            // KitStringConstants.getKey1().
            Class.forName("com.hihonor.android.app.ActivityManagerEx");
            ActivityManagerEx.setLaunchWindowingMode(options, getWindowingMode(), context);
        } catch (Exception e) {
            Logger.error(getLogTag(), "setLaunchWindowingMode()...errorMsg = " + e.getMessage());
            try {
                Class hnActivityManagerEx = Class.forName("com."
                        + KitStringConstants.getKey1() + ".android.app.ActivityManagerEx");
                Method method = hnActivityManagerEx.getDeclaredMethod("setLaunchWindowingMode",
                        ActivityOptions.class, int.class, Context.class);
                Object newInstance = hnActivityManagerEx.newInstance();
                method.invoke(newInstance, options, getWindowingMode(), context);
            } catch (Exception exception) {
                Logger.error(getLogTag(), "setLaunchWindowingMode()...errorMsg = " + exception.getMessage());
            }
        }
    }

    private int getWindowingMode() {
        // 5 from API 34 (UPSIDE_DOWN_CAKE) on, 102 before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return 5;
        } else {
            return 102;
        }
    }
}
