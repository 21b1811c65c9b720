/*
 * Runs one remote call as a base for subclasses that supply execute(). The constructor copies a
 * builder's settings, creates the contract from the subclass's generic type argument, optionally
 * wraps the caller's callback in a logging one, and observes the owner's lifecycle. start()
 * creates the result callback, passes the contract to execute(), and then registers this
 * transaction with the channel. The active flag, timeout, executor, contract and result callback
 * reach the IPC layer through the RemoteConfig getters. Destroying the lifecycle or calling
 * release() clears active.
 */
package com.hihonor.adsdk.base.middleware;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hihonor.adsdk.base.init.pps.PPSConnectRecord;
import com.hihonor.adsdk.base.init.pps.PPSServiceManager;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.config.SdkConfig;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.CompressInterceptor;
import com.hihonor.mms.ads.ipc.ExecutorProvider;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.TaskExecutor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 远程事务基类
 *
 * @param <T> the type parameter
 */
public abstract class AbsTransation<T extends BaseRemoteContract>
        implements RemoteConfig, LifecycleEventObserver {
    private static final String TAG = "AbsTransation";
    /**
     * Volatile so that a write from release() or a lifecycle event on one thread is visible to
     * threads reading isActive().
     */
    private volatile boolean active = true;
    private long timeout;
    private LifecycleOwner lifecycleOwner;
    protected TaskExecutor executor;
    private T contract;
    private TransationCallback listener;
    private RemoteCallResultCallback resultCallback;
    private TransationChannel connector;

    /**
     * Instantiates a new Abs transation.
     *
     * @param builder the builder
     */
    public AbsTransation(final AbsBuilder builder) {
        this.connector = builder.connector;
        // This is parameterized only when the concrete class directly extends a typed
        // AbsTransation. For example, X extends AbsTransation<FooContract> yields FooContract,
        // which is built through its public no-arg constructor. A type variable in place of a
        // class fails the cast, and that exception is caught and logged.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            final Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            try {
                contract =
                        (T) ((Class<?>) actualTypeArguments[0])
                                .getConstructor()
                                .newInstance();
            } catch (Exception e) {
                Logger.error(TAG, "AbsTransation init error:" + e.getMessage());
            }
        }
        // If the superclass was not parameterized or reflection threw, the contract comes from
        // newRemoteContract() instead.
        if (contract == null) {
            contract = (T) newRemoteContract();
        }
        timeout = builder.timestamp;
        // Captured as a final local so the anonymous wrapper can forward to it. Each wrapper
        // method logs the service name and then forwards only if the caller supplied a callback.
        final TransationCallback callback = builder.callback;
        this.executor = builder.executor;
        lifecycleOwner = builder.lifecycleOwner;
        if (builder.flag) {
            this.listener =
                    new TransationCallback() {
                        @Override
                        public void onConnectFail() {
                            Logger.info(TAG, "onEmitConnectFail:" + AbsTransation.this.getServiceName());
                            if (callback != null) {
                                callback.onConnectFail();
                            }
                        }

                        @Override
                        public void onTimeout() {
                            Logger.info(TAG, "onEmitTimeout:" + AbsTransation.this.getServiceName());
                            // A timeout is also recorded against the service name before it is
                            // forwarded.
                            PPSConnectRecord.recordIpcTimeout(AbsTransation.this.getServiceName());
                            if (callback != null) {
                                callback.onTimeout();
                            }
                        }

                        @Override
                        public void onSuccess() {
                            Logger.info(TAG, "onEmitSuccess:" + AbsTransation.this.getServiceName());
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onFail() {
                            Logger.info(TAG, "onEmitFail" + AbsTransation.this.getServiceName());
                            if (callback != null) {
                                callback.onFail();
                            }
                        }
                    };
        } else {
            // Without wrapping, the listener is the raw callback and may be null.
            this.listener = callback;
        }
        // Without an owner, no lifecycle events arrive, so the transaction stays active until
        // release() is called.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    /**
     * 开关开启且服务未连接
     *
     * @return 是否满足条件
     */
    private boolean shouldUseIpc() {
        // True only when the IPC switch is on and the service manager reports no connection.
        return SdkConfig.isIpcEnabled()
                && !PPSServiceManager.getInstance().isConnected();
    }

    /**
     * Gets interceptors.
     *
     * @return the interceptors
     */
    @Override
    public ArrayList<AbsPPSServiceApiInterceptor> getInterceptors() {
        // Returns a new mutable list on each call, holding a single CompressInterceptor built with
        // the shared JSON converter.
        ArrayList<AbsPPSServiceApiInterceptor> list = new ArrayList<>(
                Arrays.asList(
                        new CompressInterceptor(JsonUtils.getJsonConverter())
                )
        );
        return list;
    }

    /**
     * Start.
     */
    @Override
    public void start() {
        // The result callback is set first so that it is already in place when execute() runs and
        // when the channel receives this transaction. The base version is null.
        resultCallback = createResultCallback();
        execute(contract);
        // Registration with the channel happens only after execute() returns.
        connector.registerTransaction(this);
    }

    /**
     * Gets primary strategy.
     *
     * @return the primary strategy
     */
    public TaskExecutor getPrimaryStrategy() {
        // Uses the single-thread executor on the IPC path and the default executor otherwise.
        if (shouldUseIpc()) {
            return ExecutorProvider.singleThreadExecutor;
        } else {
            return ExecutorProvider.getDefaultExecutor();
        }
    }

    /**
     * Gets secondary strategy.
     *
     * @return the secondary strategy
     */
    public TaskExecutor getSecondaryStrategy() {
        // Uses the main-thread executor on the IPC path and the default executor otherwise.
        if (shouldUseIpc()) {
            return ExecutorProvider.mainExecutor;
        } else {
            return ExecutorProvider.getDefaultExecutor();
        }
    }

    /**
     * Gets default strategy.
     *
     * @return the default strategy
     */
    public TaskExecutor getDefaultStrategy() {
        // Unlike the two strategies above, this checks only the IPC switch and ignores the
        // connection state.
        if (SdkConfig.isIpcEnabled()) {
            return ExecutorProvider.mainExecutor;
        } else {
            return ExecutorProvider.getDefaultExecutor();
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State state = source.getLifecycle().getCurrentState();
        Logger.error(TAG, "onStateChanged:" + state.name());
        // isAtLeast(INITIALIZED) holds for every state except DESTROYED, so only destruction
        // releases the transaction.
        if (state.isAtLeast(Lifecycle.State.INITIALIZED)) {
            active = true;
        } else {
            release();
        }
    }

    @Override
    public void release() {
        // Only clears the flag, which the IPC layer sees through isActive().
        active = false;
        Logger.error(TAG, "onClear");
    }

    /**
     * Execute.
     *
     * @param contract the contract
     */
    protected abstract void execute(T contract);

    @Override
    public long getTimeoutMillis() {
        return timeout;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public TaskExecutor getExecutor() {
        return executor;
    }

    @Override
    public RemoteCallResultCallback getResultCallback() {
        return resultCallback;
    }

    @Override
    public BaseRemoteContract getRemoteContract() {
        return contract;
    }

    /**
     * Gets listener.
     *
     * @return the listener
     */
    public TransationCallback getListener() {
        return listener;
    }

    /**
     * Create result callback remote call result callback.
     *
     * @return the remote call result callback
     */
    protected RemoteCallResultCallback createResultCallback() {
        // The base returns null, so getResultCallback() yields null unless a subclass overrides
        // this.
        return null;
    }
}
