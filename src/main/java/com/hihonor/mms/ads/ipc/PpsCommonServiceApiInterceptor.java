/*
 * Measures the latency of sendCmd across the IPC hop and passes the measurement back. If the
 * incoming Bundle carries a start time, it logs the cost and stores it in the Bundle. It then
 * wraps the callback so that each result Bundle is stamped with a new start time for the return
 * leg. Without a start time, or without a callback, the call goes down the chain unchanged.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.hihonor.adsdk.common.log.Logger;

public class PpsCommonServiceApiInterceptor extends AbsPPSServiceApiInterceptor {

    private static final String TAG = "CommonServiceApiInterceptor";
    private ServiceApiChainManager.ResultCallback onIpcBundleListener = null;

    @Override
    public void sendCmd(final String cmd, Bundle bundle, final RemoteCallResultCallback callback) {
        RemoteCallResultCallback wrap = callback;
        if (bundle != null) {
            long startTime = bundle.getLong(Param.IpcParams.timeMonitorStartKey, 0);
            // Example: a start of 10000 and a current elapsedRealtime of 10035 give a cost of 35,
            // which is stored under timeMonitorPicKey. A missing or zero start skips the
            // measurement.
            if (startTime > 0) {
                long cost = SystemClock.elapsedRealtime() - startTime;
                Logger.info(TAG, cmd + "---ipc costTime:" + cost);
                bundle.putLong(Param.IpcParams.timeMonitorPicKey, cost);
                if (callback != null) {
                    wrap = new RemoteCallResultCallback.Default() {
                        @Override
                        public void onResult(String code, String msg, Bundle result) throws RemoteException {
                            if (result != null) {
                                // This reuses the start key, so whoever receives the result can
                                // measure the return leg the same way.
                                result.putLong(Param.IpcParams.timeMonitorStartKey, SystemClock.elapsedRealtime());
                            }
                            callback.onResult(code, msg, result);
                        }
                    };
                }
            }
        }
        super.sendCmd(cmd, bundle, wrap);
    }
}
