/*
 * Collects interceptors and links them into a singly linked chain, giving each a back-reference to
 * this manager and its remote contract. addInterceptor queues entries in order, then build drains
 * the queue, wiring each interceptor to the next one added and returning the first. Because build
 * empties the queue, a second build without new additions resets head and returns null.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Bundle;

import com.hihonor.adsdk.common.log.Logger;

import java.util.LinkedList;

public class ServiceApiChainManager {
    private static final String TAG = "PPSServiceApiChainManager";
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private LinkedList<AbsPPSServiceApiInterceptor> interceptors;
    private AbsPPSServiceApiInterceptor head;
    private BaseRemoteContract remoteContract;

    /**
     * A null config leaves the remote contract null until setRemoteContract is called.
     */
    public ServiceApiChainManager(RemoteConfig config) {
        interceptors = new LinkedList<>();
        if (config != null) {
            this.remoteContract = config.getRemoteContract();
        }
    }

    public ServiceApiChainManager() {
        interceptors = new LinkedList<>();
    }

    public void setRemoteContract(BaseRemoteContract remoteContract) {
        this.remoteContract = remoteContract;
    }

    public BaseRemoteContract getRemoteContract() {
        return remoteContract;
    }

    /**
     * Returns this so additions can be chained, for example
     * addInterceptor(a).addInterceptor(b).build().
     */
    public ServiceApiChainManager addInterceptor(AbsPPSServiceApiInterceptor interceptor) {
        this.interceptors.add(interceptor);
        return this;
    }

    /**
     * Links the queued interceptors in order and returns the head of the chain.
     */
    public AbsPPSServiceApiInterceptor build() {
        AbsPPSServiceApiInterceptor preInterceptor = null;
        head = null;
        // poll removes entries in insertion order, so after adding a, b, c, the chain is a→b→c and
        // the queue ends empty.
        while (!interceptors.isEmpty()) {
            AbsPPSServiceApiInterceptor interceptor = interceptors.poll();
            if (!assertionsOff && interceptor == null) {
                throw new AssertionError();
            }
            // Each interceptor gets its back-reference before linking, so all of them reach the
            // same manager.
            interceptor.setPPSServiceApiChainManager(this);
            if (head == null) {
                head = interceptor;
            } else {
                if (!assertionsOff && preInterceptor == null) {
                    throw new AssertionError();
                }
                preInterceptor.setNext(interceptor);
            }
            preInterceptor = interceptor;
        }
        Logger.info(TAG, "build chain success");
        // Null when no interceptors were queued.
        return head;
    }

    public interface ResultCallback {
        void onResult(Bundle resultCode);
    }
}
