/*
 * Bridges the asynchronous bind callbacks to callers that need the ads service interface.
 * onServiceConnected installs a death watcher, runs the connected callback and hands the binder
 * over through a one-slot queue. takeServiceApi blocks until that binder arrives, wraps it once
 * and fires the ready callback. When the binder dies, the wrapper is cleared if its binder is
 * dead, and the disconnect callback runs so the owner can rebind.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.IPPSServiceApi;

import java.util.concurrent.LinkedBlockingQueue;

public class PPSServiceConnection implements ServiceConnection {

    private static final String TAG = "PPSServiceConnection";
    /**
     * Capacity one: offer drops a second binder while one is still waiting, and take blocks while
     * the queue is empty.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    private boolean connected = false;
    private BinderLifeManager binderLifeManager;
    /**
     * Volatile for the double-checked read in takeServiceApi.
     */
    private volatile IPPSServiceApi serviceApi;
    private Runnable onDisconnect;
    private Runnable onConnected;
    private Runnable onApiReady;

    public PPSServiceConnection(Runnable onDisconnect, Runnable onConnected, Runnable onApiReady) {
        this.onDisconnect = onDisconnect;
        this.onConnected = onConnected;
        this.onApiReady = onApiReady;
    }

    @Override
    public void onNullBinding(ComponentName name) {
        Logger.d(TAG, "onNullBinding:" + name);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Logger.d(TAG, "onServiceConnected");
        try {
            // If linkToDeath fails, this constructor throws and the catch below swallows the
            // error, so neither the connected callback nor the offer happens.
            this.binderLifeManager = new BinderLifeManager(service);
            onConnected.run();
            binderQueue.offer(service);
        } catch (Throwable throwable) {
            Logger.e(TAG, "onServiceConnected  " + throwable.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Only the pending binder is dropped; an already wrapped serviceApi stays until binderDied
        // clears it.
        binderQueue.clear();
        Logger.d(TAG, "onServiceDisconnected");
    }

    /**
     * Double-checked on a class-wide lock, so only one caller waits in take, and the ready
     * callback runs once per wrapped binder. binderDied takes the same lock, so it waits while a
     * take is blocked.
     */
    public IPPSServiceApi takeServiceApi() throws InterruptedException {
        if (serviceApi == null) {
            synchronized (PPSServiceConnection.class) {
                if (serviceApi == null) {
                    Logger.d(TAG, "take IPPSServiceApi");
                    serviceApi = IPPSServiceApi.Stub.asInterface(binderQueue.take());
                    if (onApiReady != null) {
                        onApiReady.run();
                    }
                    Logger.d(TAG, "getServiceApi：" + serviceApi);
                }
            }
        }
        return serviceApi;
    }

    public IPPSServiceApi getServiceApi() {
        return serviceApi;
    }

    class BinderLifeManager implements IBinder.DeathRecipient {

        private IBinder binder;

        public BinderLifeManager(IBinder binder) {
            Logger.d(TAG, "IBinderLifeManager init:" + binder);
            this.binder = binder;
            try {
                binder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Removes the dead binder from the queue so a later take cannot return it. serviceApi is
         * cleared only when its binder is no longer alive or the liveness check throws.
         */
        @Override
        public void binderDied() {
            Logger.d(TAG, "binderDied" + this.binder);
            unlinkBinder();
            binderQueue.remove(this.binder);
            synchronized (PPSServiceConnection.class) {
                if (serviceApi != null) {
                    try {
                        if (!serviceApi.asBinder().isBinderAlive()) {
                            serviceApi = null;
                        }
                    } catch (Throwable tr) {
                        serviceApi = null;
                        Logger.e(TAG, "binderDied error:" + tr.getMessage());
                    }
                }
            }
            onDisconnect.run();
        }

        /**
         * 解绑定IBinder
         */
        public void unlinkBinder() {
            try {
                Logger.e(TAG, "tryUnlink");
                binder.unlinkToDeath(this, 0);
            } catch (Exception ex) {
                Logger.e(TAG, "tryUnlink error:" + ex.getMessage());
            }
        }
    }
}
