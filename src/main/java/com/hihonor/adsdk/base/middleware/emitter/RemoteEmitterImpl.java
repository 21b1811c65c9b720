/*
 * Channel that sends commands through the IPPSServiceApi that PPSServiceManager hands out. It
 * keeps the base registerTransaction, so the dispatch executor and the result scheduler apply.
 * emit adds the transaction's own interceptors to the chain, then buildInterceptor appends one
 * that sends the command. That interceptor times the binder lookup and, when no holder or API is
 * available, reports a dead service to both the callback and the listener. Otherwise it sends the
 * command and calls listener.onComplete once the send returns.
 */
package com.hihonor.adsdk.base.middleware.emitter;

import android.os.Bundle;
import android.os.SystemClock;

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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 远程服务的通道实现类
 */
public class RemoteEmitterImpl extends BaseEmitterImpl {

    private static final String LOG_TAG = "RemoteEmitterImpl";

    public RemoteEmitterImpl(SdkContext context) {
        super(context);
    }

    public RemoteEmitterImpl(SdkContext context,
            CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory> interceptors) {
        super(context, interceptors);
    }

    @Override
    void emit(final String scene, final RemoteConfig transaction,
            final TransationCallback listener, ServiceApiChainManager sack) {
        // The transaction's own interceptors go in after the factory-made ones from dispatch and
        // before the sending interceptor; a null list adds nothing.
        List<AbsPPSServiceApiInterceptor> list = transaction.getInterceptors();
        if (list != null) {
            for (AbsPPSServiceApiInterceptor interceptor : list) {
                sack.addInterceptor(interceptor);
            }
        }
        //build the chain then send the request cmd
        buildInterceptor(transaction, listener, sack).sendCmd(scene, new Bundle(), transaction.getResultCallback());
    }

    private AbsPPSServiceApiInterceptor buildInterceptor(final RemoteConfig transaction,
            final TransationCallback listener, ServiceApiChainManager sack) {
        // Calling build() on what addInterceptor returns yields the interceptor on which emit
        // calls sendCmd.
        return sack.addInterceptor(new AbsPPSServiceApiInterceptor() {
            @Override
            public void sendCmd(String cmd, Bundle params, RemoteCallResultCallback callback) {
                // elapsedRealtime is monotonic, so the measured lookup time is not affected by
                // changes to the wall clock.
                long startTime = SystemClock.elapsedRealtime();
                ApiHolder holder = PPSServiceManager.getInstance().sendCommand();
                if (holder == null) {
                    Logger.error(TAG, "ipcApiWrap is null");
                    // Unlike the local channel, a missing holder here also tells the listener
                    // onError.
                    answerDead(callback);
                    if (listener != null) {
                        listener.onError();
                    }
                    return;
                }
                //服务未就绪时，进行开始的回调
                if (listener != null && !holder.available) {
                    // Called before the API null check, so a listener can receive onStart followed
                    // by onError.
                    listener.onStart();
                }
                IPPSServiceApi ipcApi = holder.getApi();
                long time = SystemClock.elapsedRealtime() - startTime;
                // Only lookups longer than one millisecond are recorded: a start of 1000 and an
                // end of 1005 give 5, stored under key_time_get_binder in params, while 0 or 1
                // adds nothing.
                if (time > 1) {
                    params.putLong("key_time_get_binder", time);
                }
                if (ipcApi == null) {
                    Logger.error(TAG, "ipcApi is null");
                    answerDead(callback);
                    if (listener != null) {
                        listener.onError();
                    }
                    return;
                }
                // Inactive transactions are only logged, with no callback or listener
                // notification.
                if (transaction != null && transaction.isActive()) {
                    try {
                        ipcApi.sendCmd(cmd, params, callback == null ? null : new RemoteCallResultCallback.Stub() {
                            @Override
                            public void onResult(String code, String msg, Bundle emitResult) {
                                // Checked again on arrival because the transaction may be stopped
                                // between the send and the result, in which case the late result
                                // is dropped; exceptions from the caller's callback are logged
                                // rather than escaping onResult.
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
                        //命令发送完成的回调
                        if (listener != null) {
                            // Follows the send returning without an exception and does not wait
                            // for the result callback.
                            listener.onComplete();
                        }
                    } catch (Exception e) {
                        // If the send throws, onComplete is skipped and the listener gets onError
                        // instead.
                        if (listener != null) {
                            listener.onError();
                        }
                        Logger.error(TAG, "sendCmd error:" + e.getMessage());
                    }
                } else {
                    Logger.error(TAG, "transation is not enable");
                }
            }
        }).build();
    }

}
