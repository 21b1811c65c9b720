package com.hihonor.mms.ads.ppskit.init;

import android.content.Context;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;

/**
 * EnvInit
 */
public class PPSCoreServiceInit {

    private static final String TAG = "EnvInit";

    /**
     * volatile lets the unlocked first check in initEnv see the flag written by another thread
     * inside the lock.
     */
    private static volatile boolean isInit = false;

    /**
     * 设置是否可获取全部应用包
     *
     * @param isCanGetAllPackages isCanGetAllPackages
     */
    public static void setIsCanGetAllPackages(boolean isCanGetAllPackages) {
        PpsHnAds.get().isCanGetAllPackages = isCanGetAllPackages;
    }

    /**
     * initEnv
     *
     * @param context context
     */
    public static void initEnv(Context context) {
        // 静态快速判断
        if (!isInit) {
            // 锁整个类
            synchronized (PPSCoreServiceInit.class) {
                // 进入锁后再次判断
                if (!isInit) {
                    Logger.log(TAG, "doing initEnv");
                    // The flag is set once both init calls have run, so other threads wait at the
                    // lock until then, and a call that throws leaves it for the next initEnv.
                    StrategyControl.instance.init(context);
                    PpsHnAds.get().init(context);
                    isInit = true;
                }
            }
        }
    }

}
