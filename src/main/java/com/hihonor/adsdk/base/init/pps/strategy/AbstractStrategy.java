/*
 * Shared init state machine for strategies that connect asynchronously. The state moves from IDLE
 * to INITIALIZING, then to READY or FAILED depending on doInit, and ServiceStrategy later sets
 * CONNECTED. initialize and checkInit are synchronized on the instance, and initState is volatile
 * so that unsynchronized readers see updates.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import android.content.Context;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.pps.PPSConnectRecord;
import com.hihonor.adsdk.common.log.Logger;

public abstract class AbstractStrategy implements Strategy {

    protected static final int STATE_IDLE = 0;
    protected static final int STATE_INITIALIZING = 1;
    protected static final int STATE_READY = 2;
    protected static final int STATE_CONNECTED = 3;
    protected static final int STATE_FAILED = 4;
    protected static final long DEFAULT_RETRY_INTERVAL = 2000;
    /**
     * Static, so every subclass shares it; ServiceStrategy enlarges it on each retry.
     */
    protected static long retryInterval = 2000;
    protected volatile int initState = STATE_IDLE;
    protected long lastInitTime = 0;
    protected Context context;

    /**
     * While initializing, ready or connected, it does nothing and returns true. From IDLE or
     * FAILED it runs doInit again and records "bind_error" on failure.
     */
    public synchronized boolean initialize(Context context) {
        Logger.d(getLogTag(), "initState: " + initState);
        if (initState == STATE_INITIALIZING || initState == STATE_CONNECTED || initState == STATE_READY) {
            return true;
        }
        this.context = context;
        setInitState(STATE_INITIALIZING);
        boolean result = doInit(context);
        lastInitTime = System.currentTimeMillis();
        if (!result) {
            PPSConnectRecord.recordConnectFail("bind_error");
        }
        setInitState(result ? STATE_READY : STATE_FAILED);
        return result;
    }

    /**
     * Reinitializes with the SDK's context when needsReinit asks for it. Otherwise it reports
     * success unless the last attempt failed.
     */
    protected synchronized boolean checkInit() {
        if (needsReinit()) {
            Logger.d(getLogTag(), "checkInit reInit");
            Context context = HnAds.get().getContext();
            if (context == null) {
                Logger.d(getLogTag(), "checkInit context is null");
                return false;
            }
            return initialize(context);
        }
        return initState != STATE_FAILED;
    }


    protected synchronized void setInitState(int state) {
        Logger.d(getLogTag(), "updateInitState: " + state);
        this.initState = state;
    }

    protected boolean needsReinit() {
        return initState == STATE_FAILED || initState == STATE_IDLE;
    }

    protected abstract boolean doInit(Context context);

    protected abstract String getLogTag();
}
