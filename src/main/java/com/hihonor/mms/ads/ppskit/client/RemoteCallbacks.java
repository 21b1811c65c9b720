/*
 * Delivers a result code and message to a remote-call result callback, with null as the third
 * argument, and stops any exception the callback throws from reaching the caller by logging it and
 * reporting an error event with code 30167.
 */
package com.hihonor.mms.ads.ppskit.client;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

/**
 * RemoteCallbacks
 */
public class RemoteCallbacks {

    private static final String TAG = "RemoteCallbackError";

    /**
     * invokeCallbackSafely
     *
     * @param code code
     * @param msg msg
     * @param remoteCallResultCallback remoteCallResultCallback
     */
    public static void invokeCallbackSafely(String code, String msg,
        RemoteCallResultCallback remoteCallResultCallback) {
        // A null callback is a silent no-op: nothing is invoked, logged or reported.
        if (remoteCallResultCallback == null) {
            return;
        }
        try {
            remoteCallResultCallback.onResult(code, msg, null);
        } catch (Exception ex) {
            // The log and the report get the same text, so the code and message that were being
            // delivered are kept even when the callback fails.
            String errorMessage = "code: " + code + ",msg: " + msg + ",Exception: " + ex.getMessage();
            Logger.log(TAG, errorMessage);
            // 上报回调异常事件
            new ErrorMessageEvent("", EventReportFactory.createDefault(),
                30167, errorMessage).report();
        }
    }

}
