/*
 * Strategy that reaches the ads API by binding to the external service. It uses AbstractStrategy's
 * state machine and a PPSServiceConnection whose callbacks drive the state.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import com.hihonor.adsdk.base.init.pps.PPSConnectRecord;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.thread.ThreadUtils;

class ServiceStrategy extends AbstractStrategy {
    private PPSServiceConnection connection;
    private StrategyListener listener;

    public ServiceStrategy() {
        connection = new PPSServiceConnection(
                () -> {
                    setInitState(STATE_FAILED);
                    initialize(context);
                },
                () -> {
                    // Connected: the state becomes CONNECTED, and pending connection records are
                    // reported on a worker thread.
                    setInitState(STATE_CONNECTED);
                    ThreadUtils.runOnWorker(PPSConnectRecord::reportAllRecords);
                }, () -> {
            Logger.d(getLogTag(), "on get ads api");
            if (listener != null) {
                listener.onStrategyReady(ServiceStrategy.this);
            }
        });
    }

    @Override
    public boolean isApiAvailable() {
        IInterface api = connection.getServiceApi();
        if (api == null) {
            return false;
        }
        IBinder ibinder = api.asBinder();
        return ibinder != null && ibinder.isBinderAlive();
    }

    @Override
    public ApiHolder getApiHolder() {
        // The holder's provider blocks in takeServiceApi until a binder is delivered.
        boolean isSuccess = checkInit();
        return new ApiHolder(() -> connection.takeServiceApi(), isSuccess);
    }

    @Override
    public void whenReady(StrategyListener listener) {
        // Only one listener is kept; a later call replaces it.
        this.listener = listener;
    }

    @Override
    protected String getLogTag() {
        return "ServiceStrategy";
    }

    @Override
    protected boolean needsReinit() {
        // Backoff: after a failure, a retry is allowed once retryInterval has passed, and each
        // retry adds 2000 ms. Example: with 2000 ms, a call 2500 ms after the failure retries and
        // raises the interval to 4000.
        if (initState == STATE_FAILED) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastInitTime > retryInterval) {
                retryInterval += 2 * 1000;
                return true;
            }
            return false;
        }
        return initState == STATE_IDLE;
    }

    @Override
    protected boolean doInit(Context context) {
        return ServiceLauncher.bindService(context, connection);
    }
}
