/*
 * Decides whether the ads API is reached by binding to the external ads kit service or through the
 * bundled local implementation. getStrategyType combines three inputs: whether the local PPS
 * service class is present, a remote force-local config item, and the ads kit version from
 * AdsKitVersionRouter compared with a fixed minimum. The result is cached for the process.
 */
package com.hihonor.adsdk.base.init.pps.binder.config;

import android.text.TextUtils;

import com.hihonor.adsdk.base.init.pps.strategy.StrategyType;
import com.hihonor.adsdk.common.config.ConfigItem;
import com.hihonor.adsdk.common.log.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class BinderStrategyConfig {

    private static final String PPS_SERVICE_CLASS = "com.hihonor.mms.ads.ppskit.PPSCoreService";
    private static final String TARGET_ADS_KIT_VERSION = "1.0.9.300";
    private static final String TAG = "StrategyBinderConfig";
    /**
     * -1 means undecided; once set, this class does not recompute the choice.
     */
    private static final AtomicInteger cachedStrategyType = new AtomicInteger(-1);
    /**
     * Config item with a default of false; a failure while reading it is treated as false.
     */
    private static ConfigItem<Boolean> forceLocalConfig =
            new ConfigItem<>("lite_sdk_binder_config", Boolean.FALSE, true);

    /**
     * Synchronized so that concurrent first calls compute the choice once. Without the local class
     * the service is always chosen. With it, force-local wins; otherwise a version at or above the
     * minimum picks the service. Example: a null version, as on a first main-thread call with
     * nothing stored, fails the check, so LOCAL is chosen and cached.
     */
    public static final synchronized int getStrategyType() {
        if (cachedStrategyType.get() != -1) {
            return cachedStrategyType.get();
        }
        boolean isDependentPpsKit = isPpsServiceAvailable();
        Logger.d(TAG, "isDependentPpsKit = " + isDependentPpsKit);
        int strategyType = StrategyType.TYPE_SERVICE;
        if (isForceLocal() && isDependentPpsKit) {
            strategyType = StrategyType.TYPE_LOCAL;
        } else if (isDependentPpsKit) {
            String adsKitVersion = AdsKitVersionRouter.getAdsKitVersionName();
            Logger.d(TAG, "adsKitVersion = " + adsKitVersion + " TARGET_ADS_KIT_VERSION = " + TARGET_ADS_KIT_VERSION);
            strategyType = isVersionAtLeast(adsKitVersion, TARGET_ADS_KIT_VERSION) ? StrategyType.TYPE_SERVICE : StrategyType.TYPE_LOCAL;
        } else {
            strategyType = StrategyType.TYPE_SERVICE;
        }
        cachedStrategyType.set(strategyType);
        return strategyType;
    }

    /**
     * 判断本地aar是否包含ppsKit
     */
    public static boolean isPpsServiceAvailable() {
        // Only whether the class loads matters; any exception while loading means the local
        // implementation is absent.
        try {
            Class.forName(PPS_SERVICE_CLASS);
            return true;
        } catch (Exception e) {
            Logger.w(TAG, "isDependentAdsKit error:" + e.getMessage());
            return false;
        }
    }

    /**
     * 判断是否需要强制使用本地包配置 默认为false
     *
     */
    private static boolean isForceLocal() {
        try {
            boolean isForceLocal = forceLocalConfig.getValue();
            Logger.d(TAG, "isForceLocal  = " + isForceLocal);
            return isForceLocal;
        } catch (Exception e) {
            Logger.w(TAG, "isForceLocal error:" + e.getMessage());
            return false;
        }
    }

    private static boolean isVersionAtLeast(String version, String targetVersion) {
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(targetVersion)) {
            return false;
        }
        if ("unknown".equals(version)) {
            return false;
        }
        String[] versionParts = version.split("\\.");
        String[] targetParts = targetVersion.split("\\.");

        int maxLength = Math.max(versionParts.length, targetParts.length);
        try {
            for (int i = 0; i < maxLength; i++) {
                int versionPart = i < versionParts.length ? Integer.parseInt(versionParts[i]) : 0;
                int targetPart = i < targetParts.length ? Integer.parseInt(targetParts[i]) : 0;

                if (versionPart > targetPart) {
                    return true;
                } else if (targetPart > versionPart) {
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            Logger.w(TAG, "isVersionAtLeast error:" + e.getMessage());
            return false;
        }
        return true;
    }
}
