/*
 * Contract shared by the local and remote strategies that StrategyControl switches between. Each
 * implementation decides how an activity is launched, which emitter implementation is created, and
 * how service data is fetched through the given binder strategy.
 */
package com.hihonor.adsdk.base.strategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.base.init.pps.strategy.Strategy;
import com.hihonor.adsdk.base.middleware.emitter.BaseEmitterImpl;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.SdkContext;

import java.util.concurrent.CopyOnWriteArrayList;

interface IStrategy {
    int startActivity(Activity activity, Intent intent, Bundle options);

    BaseEmitterImpl createEmitter(SdkContext sdkContext, CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory>  interceptorFactories);

    Bundle getServiceData2(Strategy binder, String serviceName, Bundle data) throws RemoteException;
}
