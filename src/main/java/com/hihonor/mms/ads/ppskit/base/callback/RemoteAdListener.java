/*
 * Turns each ad lifecycle callback into an AdListenerParam tagged with a method key, serializes it
 * to JSON and sends it over IPC through the remote callback, inside a Bundle under "key_content".
 * Failure and skip events also carry a code, and failure events carry a message. A RemoteException
 * from the remote side is caught and reported as an error event that uses the ad's SDK context.
 * The callback and the ad info are fixed at construction.
 */
package com.hihonor.mms.ads.ppskit.base.callback;

import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.bean.AdListenerParam;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.Objects;

public class RemoteAdListener extends AdListener {

    private static final String TAG = "RemoteAdListener";
    /**
     * May be null; sendResult then logs a warning and drops the event instead of throwing.
     */
    private final RemoteCallResultCallback callback;

    /**
     * Used in sendResult only to supply the SDK context when a failed remote call is reported, and
     * may be null.
     */
    private final BaseAdInfo adInfo;

    public RemoteAdListener(RemoteCallResultCallback callback, BaseAdInfo adInfo) {
        this.callback = callback;
        this.adInfo = adInfo;
    }

    /**
     * The ad whose events this listener sends: the one the kit's page shows.
     */
    public BaseAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * The Bundle is built before the null check. The remote call gets "0" as its result code and
     * "onResult" as its method name. The RemoteException is reported, not rethrown, so every
     * listener method returns normally.
     */
    private void sendResult(String listenerResult) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("key_content", listenerResult);

            if (Objects.isNull(callback)) {
                Logger.w(TAG, "RemoteAdListener callback is null");
                return;
            }
            callback.onResult(String.valueOf(0), "onResult", bundle);
        } catch (RemoteException e) {
            String errMsg = "RemoteAdListener onShake callback error :" + e.getMessage();
            Logger.i(TAG, errMsg);
            BaseEvent event = new ErrorMessageEvent(EventReportFactory.createDefault(),
                    String.valueOf(30166), errMsg);
            // With no ad info, the event is reported with a null context.
            event.report(adInfo != null ? adInfo.getSdkContext() : null);
        }
    }

    @Override
    public void onAdClicked() {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_ad_clicked");
        sendResult(JsonUtil2.toJson(adListenerParam));
    }

    @Override
    public void onAdClosed() {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_ad_closed");
        sendResult(JsonUtil2.toJson(adListenerParam));
    }

    @Override
    public void onAdImpression() {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_ad_impression");
        sendResult(JsonUtil2.toJson(adListenerParam));
    }

    @Override
    public void onAdImpressionFailed(int errorCode, String errorMessage) {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_ad_impression_failed");
        // For example, errorCode 5 with message "timeout" serializes as code 5 and errMsg
        // "timeout" under the key "key_ad_impression_failed".
        adListenerParam.setCode(errorCode);
        adListenerParam.setErrMsg(errorMessage);
        sendResult(JsonUtil2.toJson(adListenerParam));
    }

    @Override
    public void onAdSkip(int timesToSkip) {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_ad_skip");
        // The code field is reused for the skip count, so the receiver must read code according to
        // the method key; for example, timesToSkip 3 is sent as code 3.
        adListenerParam.setCode(timesToSkip);
        sendResult(JsonUtil2.toJson(adListenerParam));
    }

    /**
     * 小程序启动时触发的回调
     */
    @Override
    public void onMiniAppStarted() {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_mini_app_started");
        sendResult(JsonUtil2.toJson(adListenerParam));
    }
}
