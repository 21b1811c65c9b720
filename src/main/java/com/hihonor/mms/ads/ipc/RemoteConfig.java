/*
 * Settings for one remote service connection, with lifecycle hooks. Unless overridden, it is
 * disabled, times out after 5000 ms, retries automatically, and has no interceptors, result
 * callback or callback executor.
 */
package com.hihonor.mms.ads.ipc;

import java.util.ArrayList;

public interface RemoteConfig {
    String getServiceName();

    TaskExecutor getExecutor();

    int getApiVersion();

    BaseRemoteContract getRemoteContract();

    /**
     * Returns a new instance on each call, unlike getRemoteContract, which implementers may cache.
     */
    default BaseRemoteContract newRemoteContract() {
        return new BaseRemoteContract();
    }

    default boolean isEnabled() {
        return false;
    }

    default long getTimeoutMillis() {
        return 5000L;
    }

    default boolean isAutoRetry() {
        return true;
    }

    default ArrayList<AbsPPSServiceApiInterceptor> getInterceptors() {
        return null;
    }

    default RemoteCallResultCallback getResultCallback() {
        return null;
    }

    default TaskExecutor getCallbackExecutor() {
        return null;
    }

    default void onReady() {
    }

    void release();

    void start();

    boolean isActive();
}
