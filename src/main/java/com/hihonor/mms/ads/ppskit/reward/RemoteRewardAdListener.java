/*
 * Turns reward-ad status events into JSON messages and forwards them to a remote caller through an
 * IPC result callback. Each of the four onRewardStatus overloads builds an AdListenerParam with
 * its own method key, adds a code or reward item where it has one, serializes it and passes it to
 * sendCallback. sendCallback wraps the JSON in a Bundle under "key_content" and sends it on. A
 * failed remote call is logged and reported as an error event rather than thrown.
 */
package com.hihonor.mms.ads.ppskit.reward;

import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.bean.AdListenerParam;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.RewardItem;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardStatusCallback;

import java.util.Objects;

/**
 * 激励远端广告状态监听
 */
public class RemoteRewardAdListener implements RewardStatusCallback {
    private static final String TAG = "RemoteRewardAdStatusListener";
    private final RemoteCallResultCallback callback;
    private final BaseAdInfo adInfo;

    public RemoteRewardAdListener(RemoteCallResultCallback callback, BaseAdInfo adInfo) {
        this.callback = callback;
        this.adInfo = adInfo;
    }

    /**
     * 激励视频关闭回调
     *
     * @param hasPlayFinished 是否播放完成
     */
    @Override
    public void onRewardStatus(boolean hasPlayFinished) {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_reward_ad_close");
        // The close code is 1 when playback finished and 0 otherwise, so the receiver can tell a
        // full watch from an early close.
        adListenerParam.setCode(hasPlayFinished ? 1 : 0);
        sendCallback(JsonUtil2.toJson(adListenerParam));
    }

    /**
     * 激励视频错误码上报
     *
     * @param errorCode 错误码
     */
    @Override
    public void onRewardStatus(int errorCode) {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_video_error");
        adListenerParam.setCode(errorCode);
        sendCallback(JsonUtil2.toJson(adListenerParam));
    }

    /**
     * 激励视频打开回调
     */
    @Override
    public void onRewardStatus() {
        AdListenerParam adListenerParam = new AdListenerParam();
        // Open events carry only the method key; no code is set.
        adListenerParam.setMethodKey("key_reward_ad_open");
        sendCallback(JsonUtil2.toJson(adListenerParam));
    }

    /**
     * 激励完成后回调
     *
     * @param reward 激励item
     */
    @Override
    public void onRewardStatus(RewardItem reward) {
        AdListenerParam adListenerParam = new AdListenerParam();
        adListenerParam.setMethodKey("key_rewarded");
        adListenerParam.setRewardItem(reward);
        sendCallback(JsonUtil2.toJson(adListenerParam));
    }

    private void sendCallback(String content) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("key_content", content);
            // With a null callback the event is only logged as a warning and then dropped.
            if (Objects.isNull(callback)) {
                Logger.warn(TAG, "RemoteRewardAdStatusListener callback is null");
                return;
            }
            // Every event goes out with code "0" and name "onResult"; the event kind travels only
            // in the JSON method key.
            callback.onResult(String.valueOf(0), "onResult", bundle);
        } catch (RemoteException e) {
            String errorMsg = "RemoteRewardAdStatusListener onShake callback error :" + e.getMessage();
            Logger.error(TAG, errorMsg);
            // The error is reported under code 30166, with the ad's SDK context when adInfo is
            // present and null otherwise.
            new ErrorMessageEvent(EventReportFactory.createDefault(), String.valueOf(30166), errorMsg)
                    .report(Objects.isNull(adInfo) ? null : adInfo.getSdkContext());
        }
    }
}
