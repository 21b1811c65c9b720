/*
 * Routes a transaction to a concrete channel. registerTransaction can hand a RemoteCallBackWrap
 * result callback its scheduler, then runs dispatch either inline or on the transaction's callback
 * executor. dispatch answers with a failure at once when the transaction is enabled but the
 * service manager reports no connection. Otherwise it fills in the contract, builds a
 * ServiceApiChainManager seeded with a fresh interceptor from every registered factory, and passes
 * everything to the subclass's emit. The factory list is shared state: a constructor may supply
 * it, or addInterceptor creates it on first use, and each later dispatch sees every factory added
 * so far.
 */
package com.hihonor.adsdk.base.middleware.emitter;

import android.os.RemoteException;

import com.hihonor.adsdk.base.init.pps.PPSServiceManager;
import com.hihonor.adsdk.base.init.pps.RemoteCallBackWrap;
import com.hihonor.adsdk.base.middleware.AbsTransation;
import com.hihonor.adsdk.base.middleware.TransationCallback;
import com.hihonor.adsdk.base.middleware.TransationChannel;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.CommonErrorCode;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.ServiceApiChainManager;
import com.hihonor.mms.ads.ipc.TaskExecutor;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 事件传输接口的实现抽象类
 */
public abstract class BaseEmitterImpl implements TransationChannel {

    private static final String LOG_TAG = "BaseEmitterImpl";

    /**
     * 内部的拦截器chain
     */
    private volatile CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory> interceptors;

    /**
     * 上下文参数
     */
    private SdkContext context;

    public BaseEmitterImpl(SdkContext context) {
        this.context = context;
    }

    /**
     * 事务分配的核心方法，将事务在当前进行，然后根据条件进行事务的传递转化和拦截
     *
     * @param transaction 基础事务的传递实体对象
     */
    protected void dispatch(RemoteConfig transaction) {
        String scene = transaction.getServiceName();
        BaseRemoteContract contract = transaction.getRemoteContract();
        // Only an AbsTransation carries a TransationCallback; for any other RemoteConfig the
        // listener stays null, and emit receives null.
        TransationCallback listener = null;
        if (transaction instanceof AbsTransation) {
            listener = ((AbsTransation) transaction).getListener();
        }
        //服务api不可用时，直接回调错误并返回
        if (transaction.isEnabled()
                && !PPSServiceManager.getInstance().isConnected()) {
            // Reached only when isEnabled() is true and no connection is reported; a transaction
            // that is not enabled skips this check and goes on to emit even while disconnected.
            Logger.error(LOG_TAG, "pps service api is not enable");
            RemoteCallResultCallback callbackResult = transaction.getResultCallback();
            if (callbackResult != null) {
                try {
                    // A RemoteException from the callback is logged and swallowed, so the listener
                    // below is still told onError.
                    callbackResult.onResult("40004", "remote service is dead", null);
                } catch (RemoteException e) {
                    Logger.error(LOG_TAG, "RemoteCallResultCallback error:" + e.getMessage());
                }
            }

            if (listener != null) {
                listener.onError();
            }
            return;
        }
        // The contract's scene field takes the API version, while the service name read above goes
        // to emit as the command; this emitter's context is bound to the contract before any
        // interceptor runs.
        contract.scene = transaction.getApiVersion();
        contract.sdkContext = this.context;
        // Each dispatch gets a new chain, and each factory's create() yields a new interceptor, so
        // the loop below gives no transaction an instance it already gave another; iterating the
        // CopyOnWriteArrayList walks a snapshot, so a concurrent addInterceptor cannot disturb the
        // loop and takes effect from the next dispatch.
        ServiceApiChainManager sack = new ServiceApiChainManager(transaction);
        if (interceptors != null) {
            //添加拦截器
            for (AbsPPSServiceApiInterceptor.InterceptorFactory interceptor : interceptors) {
                sack.addInterceptor(interceptor.create());
            }
        }
        //分配事务传递
        emit(scene, transaction, listener, sack);
    }

    /**
     * 添加拦截器，全局使用
     *
     * @param interceptor 拦截器工厂方法类
     */
    @Override
    public void addInterceptor(AbsPPSServiceApiInterceptor.InterceptorFactory interceptor) {
        // Double-checked creation on the volatile field under the lock on this: two first callers
        // end up adding to one list instead of each creating its own.
        if (interceptors == null) {
            synchronized (this) {
                if (interceptors == null) {
                    interceptors = new CopyOnWriteArrayList<>();
                }
            }
        }
        // When the list came from the second constructor, the factory goes into that same list
        // object, so its other holders see the addition.
        interceptors.add(interceptor);
    }

    public BaseEmitterImpl(SdkContext context,
            CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory> interceptorList) {
        this.context = context;
        this.interceptors = interceptorList;
    }

    /**
     * 事务传输的处理路由
     *
     * @param transaction 基础事务的传递实体对象
     */
    @Override
    public void registerTransaction(RemoteConfig transaction) {
        TaskExecutor sd = transaction.getCallbackExecutor(); // 分发事务的执行器
        RemoteCallResultCallback rc = transaction.getResultCallback(); // 结果回调接口
        TaskExecutor se = transaction.getExecutor(); // 结果回调的执行器
        if (se != null && rc instanceof RemoteCallBackWrap) {
            // 设置结果回调的执行器
            ((RemoteCallBackWrap) rc).setScheduler(se);
        }
        // Without a callback executor, dispatch and the emit it calls run synchronously on the
        // caller's thread.
        if (sd == null) {
            dispatch(transaction);
        } else {
            sd.execute(() -> dispatch(transaction));
        }
    }

    /**
     * 路由转发到底层具体实现的核心函数
     *
     * @param scene       发送命令字
     * @param transaction 基础事务的传递实体对象
     * @param listener    事务传递的结果回调接口
     * @param sack        内部拦截器的chain节点
     */
    abstract void emit(final String scene, final RemoteConfig transaction,
            final TransationCallback listener, ServiceApiChainManager sack);

    /**
     * A null callback is ignored, and a RemoteException from it is only logged, so callers carry
     * on with their own listener handling afterwards.
     */
    protected static void answerDead(RemoteCallResultCallback callback) {
        if (callback == null) {
            return;
        }
        try {
            callback.onResult(CommonErrorCode.PPS_BINDER_IS_DEAD, "remote service is dead", null);
        } catch (RemoteException e) {
            Logger.error(LOG_TAG, "RemoteCallResultCallback error:" + e.getMessage());
        }
    }
}
