/*
 * Reads the app id from the config held by the HnAds singleton, and logs an error and returns an
 * empty string when no config is set instead of throwing.
 */
package com.hihonor.adsdk.base.util;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.common.log.Logger;

import java.util.Objects;

/**
 * developer config utils
 */
public final class AdConfigUtils {

    private static final String TAG = "HnAdConfigUtils";

    public static String getAppId() {
        HnAdConfig hnAdConfig = HnAds.get().getCfg();
        if (Objects.isNull(hnAdConfig)) {
            Logger.error(TAG, "getAppId hnAdConfig is null");
            return "";
        }
        return hnAdConfig.getAppId();
    }
}
