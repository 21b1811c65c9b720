/*
 * Collects the settings for one remote transaction through chained setters, each of which stores
 * one value and returns this same builder. AbsTransation's constructor later reads these protected
 * fields directly. Only the channel is given at construction. The other fields keep their defaults
 * until set: timestamp 0, type 1, retryable false, flag true, and null references.
 */
package com.hihonor.adsdk.base.middleware;

import androidx.lifecycle.LifecycleOwner;

import com.hihonor.mms.ads.ipc.TaskExecutor;

import java.util.Map;

/**
 * 远程事务构造类
 */
public abstract class AbsBuilder implements RemoteTransationBuilder {
    /**
     * 超时时间
     */
    protected long timestamp;

    /**
     * No setter in this class writes type, so it stays 1 unless a subclass changes it.
     */
    protected int type = 1;

    protected boolean retryable = false;
    /**
     * 拓展字段
     */
    protected Map<String, String> extras;
    /**
     * 是否包装回调并打印日志
     */
    boolean flag = true;
    /**
     * 事件回调
     */
    protected TransationCallback callback;
    /**
     * 生命周期
     */
    protected LifecycleOwner lifecycleOwner;
    /**
     * 执行器
     */
    protected TaskExecutor executor;
    /**
     * 通道
     */
    protected TransationChannel connector;

    /**
     * Instantiates a new Abs builder.
     *
     * @param connector the connector
     */
    public AbsBuilder(TransationChannel connector) {
        this.connector = connector;
    }

    /**
     * The stored value becomes the transaction's timeout, returned by
     * AbsTransation.getTimeoutMillis().
     */
    @Override
    public RemoteTransationBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public RemoteTransationBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        return this;
    }

    public RemoteTransationBuilder setConnector(TransationChannel connector) {
        this.connector = connector;
        return this;
    }

    @Override
    public RemoteTransationBuilder setCallback(TransationCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public RemoteTransationBuilder setExecutor(TaskExecutor executor) {
        this.executor = executor;
        return this;
    }

    @Override
    public RemoteTransationBuilder setExtras(Map<String, String> extras) {
        this.extras = extras;
        return this;
    }

    /**
     * When true, AbsTransation wraps the callback in one that logs each event before forwarding
     * it; when false, the callback is used as given.
     */
    @Override
    public RemoteTransationBuilder setFlag(boolean flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Stores its argument in retryable.
     */
    @Override
    public RemoteTransationBuilder setReportEnabled(boolean flag) {
        this.retryable = flag;
        return this;
    }

}
