/*
 * Fluent contract for configuring one remote transaction: each setter returns the builder for
 * chaining, and build produces the RemoteConfig.
 */
package com.hihonor.adsdk.base.middleware;

import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;

import java.util.Map;

/**
 * 事务构建
 */
public interface RemoteTransationBuilder {

    /**
     * These three defaults ignore their argument and return this, so implementers override only
     * the ones they support, as the ad builders do with setPosition.
     */
    default RemoteTransationBuilder setReportEnabled(boolean reportEnabled) {
        return this;
    }

    default RemoteTransationBuilder setPosition(int position) {
        return this;
    }

    default RemoteTransationBuilder setTimestamp(long timestamp) {
        return this;
    }

    RemoteTransationBuilder setCallback(TransationCallback callback);

    RemoteTransationBuilder setExecutor(TaskExecutor executor);

    RemoteTransationBuilder setExtras(Map<String, String> extras);

    RemoteTransationBuilder setFlag(boolean flag);

    RemoteConfig build();
}
