package com.hihonor.adsdk.base.util;

import com.hihonor.adsdk.base.api.BaseAd;

/**
 * Questions about one ad that the views ask before they pick a layout.
 */
public final class AdUtils {
    /**
     * Promotion purpose of an ad that promotes an app download; the ads service gives these ads
     * the download button.
     */
    private static final int PURPOSE_DOWNLOAD = 0;

    private AdUtils() {
    }

    /**
     * Whether the ad promotes an app download. A null ad is not one.
     */
    public static boolean isDownloadAd(BaseAd baseAd) {
        if (baseAd == null) {
            return false;
        }
        return baseAd.getPromotionPurpose() == PURPOSE_DOWNLOAD;
    }
}
