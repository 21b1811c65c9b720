/*
 * Strategy that sends work across processes. Activity launches and their result code come from
 * Router, emitters are remote, and each service data request passes through a compression
 * interceptor before it reaches the binder's API.
 */
package com.hihonor.adsdk.base.strategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.base.init.pps.strategy.Strategy;
import com.hihonor.adsdk.base.middleware.emitter.BaseEmitterImpl;
import com.hihonor.adsdk.base.middleware.emitter.RemoteEmitterImpl;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.id.router.Router;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.CompressInterceptor;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.ServiceApiChainManager;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * delegate the request out of process
 */
class RemoteStrategy implements IStrategy {
    private final static String TAG = "RemoteStrategy";

    @Override
    public int startActivity(Activity activity, Intent intent, Bundle options) {
        Logger.info(TAG, "IStrategy startActivity");
        // Router's return value goes back unchanged to StrategyControl's caller.
        return Router.startActivity(activity, intent, options);
    }

    @Override
    public BaseEmitterImpl createEmitter(SdkContext sdkContext, CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory> interceptorFactories) {
        return new RemoteEmitterImpl(sdkContext,interceptorFactories);
    }

    @Override
    public Bundle getServiceData2(final Strategy mBinderGet, String serviceName, Bundle datagetService) throws RemoteException {
        // A new interceptor chain is built on every call. The compress interceptor, using the
        // shared JSON converter, is added first, and the anonymous interceptor added last makes
        // the actual binder call with whatever name and bundle reach it.
        return new ServiceApiChainManager().addInterceptor(new CompressInterceptor(JsonUtils.getJsonConverter()))
                // api call final
                .addInterceptor(new AbsPPSServiceApiInterceptor() {
                    @Override
                    public Bundle getServiceData(String s, Bundle data) throws RemoteException {
                        // This final interceptor does not call further along the chain, and it
                        // reads the API from the binder strategy each time it is invoked.
                        return mBinderGet.getApiHolder().getApi().getServiceData(s,data);
                    }
                }).build().getServiceData(serviceName,datagetService);
    }
}
