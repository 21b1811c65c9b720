/*
 * Picks the strategy on each initStrategy call using BinderStrategyConfig. It initializes the
 * matching singleton and publishes the chosen type to StrategyControl.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import android.content.Context;

import com.hihonor.adsdk.base.init.pps.binder.config.BinderStrategyConfig;
import com.hihonor.adsdk.base.strategy.StrategyControl;
import com.hihonor.adsdk.common.log.Logger;

public class StrategySelector {
    private static final String TAG = "BinderGetStrategy";

    // 当前使用的接入方式
    private static int currentStrategyType = StrategyType.TYPE_NONE;

    // 服务模式
    private static final ServiceStrategy serviceStrategy = new ServiceStrategy();

    // 本地模式
    private static final LocalStrategy localStrategy = new LocalStrategy();

    public static boolean initStrategy(Context context) {
        boolean isSuccess = true;
        currentStrategyType = BinderStrategyConfig.getStrategyType();
        if (StrategyType.TYPE_LOCAL == currentStrategyType) {
            isSuccess = localStrategy.init(context);
        } else {
            isSuccess = serviceStrategy.initialize(context);
        }
        StrategyControl.getInstance().setStrategyType(currentStrategyType);
        Logger.d(TAG, "BinderGet init rs : " + isSuccess + " strategyType : " + currentStrategyType);
        return isSuccess;
    }

    /**
     * Any type other than LOCAL, including TYPE_NONE before initStrategy runs, yields the service
     * strategy.
     */
    public static Strategy getCurrentStrategy() {
        if (currentStrategyType == StrategyType.TYPE_LOCAL) {
            return localStrategy;
        } else {
            return serviceStrategy;
        }
    }

}
