/*
 * Adds a timeout to sendCmd. The callback given to the next link is replaced with a
 * RemoteTimeCheckCallback that also starts a ClockHelper timer. When the reply, the timer or
 * checkTimeout gets there first, it sets a shared flag under a lock, and the side that loses is
 * ignored. When the timer wins, the caller's callback receives code "40002", the message "timeout"
 * and a null Bundle.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.ClockHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class PPSTimeoutInterceptor extends AbsPPSServiceApiInterceptor {

    private static final String TAG = "PPSTimeoutInterceptor";
    /**
     * A null config means a 5000 ms limit. A limit of zero or below skips the timer entirely.
     */
    private RemoteConfig transaction;
    /**
     * Holds only the callback of the latest timed sendCmd. A new timed call replaces it, so
     * isTimeout and checkTimeout always refer to the most recent request.
     */
    private RemoteTimeCheckCallback timeoutCallback;
    /**
     * When this is false, onResult neither cancels the timer nor claims the flag. A reply is
     * always forwarded, and the timer can still fire later, so the caller can get both the result
     * and a timeout.
     */
    private boolean isAutoRemoveClock = true;

    /**
     * Returns true only after the timer has set the flag. It stays false while nothing has set the
     * flag or when there is no timed request.
     */
    public boolean isTimeout(){
        if (timeoutCallback != null && timeoutCallback.timeout != null) {
            return timeoutCallback.timeout.get();
        }
        return false;
    }

    /**
     * Cancels the timer and, if nothing has set the flag yet, sets it to false so that a later
     * timer run is ignored. The return value tells whether the timeout had already fired.
     */
    public boolean checkTimeout() {
        if (timeoutCallback != null) {
           return timeoutCallback.checkTimeout();
        }
        return false;
    }

    public PPSTimeoutInterceptor(RemoteConfig transaction) {
        super();
        this.transaction = transaction;
    }

    @Override
    public void sendCmd(String cmd, Bundle bundle, RemoteCallResultCallback callback) {
        // Example: getTimeoutMillis of 0 forwards the original callback untouched and leaves
        // timeoutCallback pointing at any earlier request.
        if (transaction != null && transaction.getTimeoutMillis() <= 0) {
            super.sendCmd(cmd, bundle, callback);
            return;
        }

        // The timer callback goes down the chain even without a caller callback, so the reply
        // still settles the timer and only a real timeout is reported.
        timeoutCallback = new RemoteTimeCheckCallback(callback,
                (transaction == null) ? 5000 : transaction.getTimeoutMillis());
        // The constructor has already started the timer, so the time runs from just before the
        // call goes down the chain.
        super.sendCmd(cmd, bundle, timeoutCallback);
    }

    @Override
    public String getTAG() {
        return TAG;
    }

    /**
     * Hook with no behaviour, called on timeout before the caller's callback gets the timeout
     * code.
     */
    protected void notifyTimeout() {
    }

    /**
     * Extends Stub so that it is a real Binder object and can be handed across a process boundary.
     * It also runs as the timer task.
     */
    class RemoteTimeCheckCallback extends RemoteCallResultCallback.Stub implements Runnable {
        private RemoteCallResultCallback wrap;
        private long startTs;

        /**
         * null means nothing has decided yet. false means a result or checkTimeout arrived first,
         * and true means the timer fired first.
         */
        public volatile AtomicBoolean timeout;
        /**
         * Guards the null check and the creation of the flag together, so only one of the
         * competing paths can set it.
         */
        private final Object lock = new Object();

        public boolean checkTimeout() {
            ClockHelper.removeClock(this);
            synchronized (lock) {
                if (null == timeout) {
                    timeout = new AtomicBoolean(false);
                }
            }
            return timeout.get();
        }

        /**
         * Does nothing when the caller gave no callback. A RemoteException from the caller is
         * logged rather than propagated.
         */
        public void handleResult(String code, String msg, Bundle bundle) {
            if (wrap == null) {
                return;
            }
            try {
                wrap.onResult(code, msg, bundle);
            } catch (RemoteException e) {
                Logger.warn(TAG, "onResult error:" + e.getMessage());
            }
        }

        @Override
        public void onResult(String code, String msg, Bundle bundle) {
            // Example with a 5000 ms limit: a reply at 1200 ms cancels the timer, sets false and
            // is forwarded. A reply at 6000 ms finds true and is dropped with a warning.
            if (isAutoRemoveClock) {
                ClockHelper.removeClock(this);
                synchronized (lock) {
                    if (null == timeout) {
                        timeout = new AtomicBoolean(false);
                    } else {
                        if (timeout.get()) {
                            Logger.warn(TAG, "timeout has been call");
                            return;
                        }
                    }
                }
            }
            Logger.info(TAG, "remote result cost time:" + (System.currentTimeMillis() - startTs));
            handleResult(code, msg, bundle);
        }

        @Override
        public void run() {
            // If a result already set false, the timer ends silently and the caller is not
            // notified twice.
            synchronized (lock) {
                if (null == timeout) {
                    timeout = new AtomicBoolean(true);
                } else {
                    if (!timeout.get()) {
                        Logger.warn(TAG, "onResult has been call");
                        return;
                    }
                }
            }

            Logger.warn(TAG, "on time out:" + (System.currentTimeMillis() - startTs) + "/" + transaction);
            notifyTimeout();
            // The timeout result has no Bundle, so callers must handle a null bundle for this
            // code.
            handleResult("40002", "timeout", null);
        }

        public RemoteTimeCheckCallback(RemoteCallResultCallback wrap, long timeoutMillis) {
            this.wrap = wrap;
            // With no positive limit no timer is registered, and only a result or checkTimeout can
            // set the flag.
            if (timeoutMillis > 0) {
                ClockHelper.addClock(this, timeoutMillis);
            }
            // startTs is used only for the cost figures in the log.
            startTs = System.currentTimeMillis();
        }
    }

    /**
     * This takes effect only if it is set before the reply arrives, because onResult reads it at
     * that moment.
     */
    public void setAutoRemoveClock(boolean autoRemoveClock) {
        isAutoRemoveClock = autoRemoveClock;
    }
}
