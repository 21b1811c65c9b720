/*
 * Channel that sends commands through a service API that must be an ILocalService.
 * registerTransaction skips the base class's executors and calls dispatch directly, so the whole
 * send runs on the caller's thread. emit appends one anonymous interceptor to the chain that
 * dispatch built. It then builds the chain and sends the service name with an empty Bundle and the
 * transaction's result callback. That interceptor fetches the API holder and reports a dead
 * service when the holder or its API is missing; otherwise it forwards the command while the
 * transaction is active.
 */
package com.hihonor.adsdk.base.middleware.emitter;

import android.os.Bundle;

import com.hihonor.adsdk.base.init.pps.PPSServiceManager;
import com.hihonor.adsdk.base.init.pps.strategy.Strategy.ApiHolder;
import com.hihonor.adsdk.base.middleware.TransationCallback;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.IPPSServiceApi;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;
import com.hihonor.mms.ads.ipc.RemoteConfig;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.ServiceApiChainManager;
import com.hihonor.mms.ads.ppskit.service.api.ILocalService;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 本地服务的通道实现类
 */
public class LocalEmitterImpl extends BaseEmitterImpl {

    private static final String LOG_TAG = "LocalEmitterImpl";

    public LocalEmitterImpl(SdkContext context) {
        super(context);
    }

    public LocalEmitterImpl(SdkContext context,
            CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory> interceptors) {
        super(context, interceptors);
    }

    @Override
    public void registerTransaction(RemoteConfig transaction) {
        // No scheduler is set on a RemoteCallBackWrap here, unlike in the base
        // registerTransaction.
        dispatch(transaction);
    }

    @Override
    void emit(String scene, RemoteConfig transaction, TransationCallback listener,
            ServiceApiChainManager sack) {
        // Added after the interceptors that dispatch made from the registered factories.
        sack.addInterceptor(new AbsPPSServiceApiInterceptor() {
            @Override
            public void sendCmd(String cmd, Bundle params, RemoteCallResultCallback callback) {
                //获取接口包装
                ApiHolder holder = PPSServiceManager.getInstance().sendCommand();
                // With no holder, the callback hears what dispatch answers for a dead service.
                if (holder == null) {
                    Logger.error(TAG, "ipcApiWrap is null");
                    answerDead(callback);
                    return;
                }
                IPPSServiceApi ipcApi = holder.getApi();
                //服务未就绪时，进行开始的回调
                if (listener != null && !holder.available) {
                    Logger.error(TAG, "maybe context is null");
                    // This runs before the API null check below; when the API then turns out null,
                    // only the result callback is told, and the listener gets no onError.
                    listener.onStart();
                }
                if (ipcApi == null) {
                    Logger.error(TAG, "ipcApi is null");
                    answerDead(callback);
                    return;
                }
                // An inactive transaction is only logged: neither the result callback nor the
                // listener is notified.
                if (transaction != null && transaction.isActive()) {
                    try {
                        // An API of any other type falls through without sending anything or
                        // notifying anyone; the chain's remote contract travels with the command.
                        if (ipcApi instanceof ILocalService) {
                            ((ILocalService) ipcApi).sendCmd(cmd, params, mPPSServiceInterceptorChain
                                    .getRemoteContract(), callback == null ? null : new RemoteCallResultCallback.Stub() {
                                @Override
                                public void onResult(String code, String msg, Bundle emitResult) {
                                    // The wrapper exists only when a callback was given, and it
                                    // re-checks isActive when the result arrives, so a transaction
                                    // stopped after sending is never answered; exceptions from the
                                    // caller's callback are logged instead of escaping onResult.
                                    try {
                                        Logger.debug(TAG, "onResult  code:" + code + "  msg:" + msg);
                                        //如果传输的过程中停止了事务，则不进行callback的通知
                                        if (!transaction.isActive()) {
                                            Logger.error(TAG, "transation callback is not enable");
                                            return;
                                        }
                                        callback.onResult(code, msg, emitResult);
                                    } catch (Exception e) {
                                        Logger.error(TAG, "onResult handle error:" + e.getMessage());

                                    }
                                }
                            });
                        }

                    } catch (Exception e) {
                        // A throwing send reports onError; a successful one produces no onComplete
                        // on this channel.
                        if (listener != null) {
                            listener.onError();
                        }
                        Logger.error(TAG, "sendCmd error:" + e.getMessage());
                    }
                } else {
                    Logger.error(TAG, "transation is not enable");
                }
            }
        }).build().sendCmd(scene, new Bundle(), transaction.getResultCallback());
    }
}
