/*
 * Process-wide switch that forwards activity launches, emitter creation and service data calls to
 * either the local or the remote strategy. The type is read from BinderStrategyConfig on each call
 * until setStrategyType fixes it, and after that the stored value is used.
 */
package com.hihonor.adsdk.base.strategy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.base.init.pps.binder.config.BinderStrategyConfig;
import com.hihonor.adsdk.base.init.pps.strategy.Strategy;
import com.hihonor.adsdk.base.middleware.emitter.BaseEmitterImpl;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.SdkContext;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * delegate control by strategy type {local remote}
 */
public class StrategyControl {
    private final String tag = "StrategyControl";

    private AtomicBoolean initialized = new AtomicBoolean(false);
    private final AtomicInteger strategyType = new AtomicInteger(-1);

    /**
     * The holder class is loaded on first use, so the JVM creates the controller and both strategy
     * singletons once, with no explicit locking.
     */
    private static final class StrategyHolder {
        private static final StrategyControl CONTROL = new StrategyControl();

        private static final RemoteStrategy REMOTE = new RemoteStrategy();

        private static final LocalStrategy LOCAL = new LocalStrategy();

    }

    public static StrategyControl getInstance() {
        return StrategyHolder.CONTROL;
    }

    private IStrategy currentStrategy() {
        // Until setStrategyType runs, initialized stays false, so the config is re-read on every
        // call and a change in it is picked up.
        if(!initialized.get()) {
            Logger.info(tag, "getCurrentStrategyType failed , has not init");
            strategyType.set(BinderStrategyConfig.getStrategyType());
        }
        // type 2 selects the local strategy, anything else the remote one
        if (strategyType.get() == 2) {
            return StrategyHolder.LOCAL;
        } else {
            return StrategyHolder.REMOTE;
        }
    }

    public void setStrategyType(int type) {
        // The type is stored before the flag is raised, so a thread that sees initialized as true
        // also sees the new type.
        strategyType.set(type);
        initialized.set(true);
    }

    public int startActivity(Activity activity, Intent intent, Bundle options) {
        return currentStrategy().startActivity(activity, intent, options);
    }

    public BaseEmitterImpl createEmitter(SdkContext sdkContext, CopyOnWriteArrayList<AbsPPSServiceApiInterceptor.InterceptorFactory>  interceptorFactories) {
        return currentStrategy().createEmitter(sdkContext,interceptorFactories);
    }

    public Bundle getServiceData(Strategy binder, String serviceName, Bundle data) {
        try {
            // A null binder and a RemoteException both yield null, so callers must handle a null
            // bundle; other exceptions are not caught here.
            if (binder != null) {
                return currentStrategy().getServiceData2(binder, serviceName, data);
            }
        } catch (RemoteException e) {
            Logger.error(tag, "getServiceData error:  " + e.getMessage());
        }
        return null;
    }
}
