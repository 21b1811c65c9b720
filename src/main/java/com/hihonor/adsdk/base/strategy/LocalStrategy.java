/*
 * Strategy that keeps requests in the current process. Activity launches aimed at one package are
 * rewritten to the host app's own package, emitters are local, and service data goes straight to
 * the binder's API with no interceptor chain.
 */
package com.hihonor.adsdk.base.strategy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.adsdk.base.init.pps.strategy.Strategy;
import com.hihonor.adsdk.base.middleware.emitter.BaseEmitterImpl;
import com.hihonor.adsdk.base.middleware.emitter.LocalEmitterImpl;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.id.router.Router;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.SdkContext;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * delegate the request locally
 *
 */
class LocalStrategy implements IStrategy {
    private final static String TAG = "LocalStrategy";

    @Override
    public int startActivity(Activity activity, Intent intent, Bundle options) {
        Logger.info(TAG, "IStrategy startActivity");
        ComponentName component = intent.getComponent();

        // A component in the package named here is redirected to the class of the same name inside
        // the calling activity's package and started directly. Anything else, including an intent
        // without an explicit component, goes through Router.
        if (component != null && TextUtils.equals("com.hihonor.mms.ads", component.getPackageName())){
            intent.setComponent(new ComponentName(activity.getPackageName(),component.getClassName()));
            activity.startActivity(intent);
        }else{
            Router.startActivity(activity, intent, options);
        }
        // Both branches return -1, unlike the remote strategy, which passes Router's result back
        // to the caller.
        return -1;
    }

    @Override
    public BaseEmitterImpl createEmitter(SdkContext sdkContext, CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory> interceptorFactories) {
        return new LocalEmitterImpl(sdkContext,interceptorFactories);
    }

    @Override
    public Bundle getServiceData2(Strategy binder, String serviceName, Bundle data) throws RemoteException {
        return binder.getApiHolder().getApi().getServiceData(serviceName,data);
    }

}
