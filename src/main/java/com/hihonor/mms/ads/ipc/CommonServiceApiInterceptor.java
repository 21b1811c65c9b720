/*
 * Measures the round-trip time of each sendCmd. It stamps the start time into the outgoing Bundle,
 * and it wraps the caller's callback so that, when the result Bundle carries that stamp, the
 * elapsed time is logged, stored in the Bundle and passed to an optional ResultCallback before the
 * caller's callback runs.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.hihonor.adsdk.common.log.Logger;

/**
 * CommonServiceApiInterceptor
 */
public class CommonServiceApiInterceptor extends AbsPPSServiceApiInterceptor {
    private static final String TAG = "CommonServiceApiInterceptor";
    /**
     * May be null, as the no-argument constructor leaves it; timing results are then only logged
     * and written into the bundle.
     */
    private ServiceApiChainManager.ResultCallback onIpcBundleListener;
    public CommonServiceApiInterceptor() {
        onIpcBundleListener = null;
    }

    public CommonServiceApiInterceptor(ServiceApiChainManager.ResultCallback callback) {
        onIpcBundleListener = callback;
    }

    /**
     * sendCmd
     *
     * @param cmd cmd
     * @param data data
     * @param callback callback
     */
    @Override
    public void sendCmd(final String cmd, Bundle data, final RemoteCallResultCallback callback) {
        // data must not be null. elapsedRealtime is a monotonic clock, so the cost is not affected
        // by changes to the wall clock.
        data.putLong("key_time_monitor_star", SystemClock.elapsedRealtime());
        super.sendCmd(cmd, data, new RemoteCallResultCallback.Default() {
            @Override
            public void onResult(String tag, String message, Bundle bundle) throws RemoteException {
                if(bundle != null) {
                    long start = bundle.getLong("key_time_monitor_star", 0);
                    // A missing stamp reads as 0, which skips timing and the listener. With a
                    // start of 1000 ms and a current time of 1250 ms, the cost is 250 ms.
                    if (start > 0) {
                        long costTime = SystemClock.elapsedRealtime() - start;
                        Logger.info(TAG, cmd + ":ipc total costTime:" + costTime);
                        bundle.putLong("key_time_monitor_cost", costTime);
                        if (null != onIpcBundleListener) {
                            onIpcBundleListener.onResult(bundle);
                        }
                    }
                }
                // The caller's callback, when there is one, is invoked even for a null bundle.
                if (callback != null) {
                    callback.onResult(tag, message, bundle);
                }
            }
        });
    }
}
