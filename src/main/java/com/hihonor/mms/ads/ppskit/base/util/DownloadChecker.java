package com.hihonor.mms.ads.ppskit.base.util;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

/**
 * Which ads promote an app to download (promotion purpose 0).
 */
public final class DownloadChecker {
    private DownloadChecker() {
    }

    public static boolean isPromotion(int promotionPurpose) {
        return promotionPurpose == 0;
    }

    public static boolean isDownloadAd(BaseAd ad) {
        return ad != null && isPromotion(ad.getPromotionPurpose());
    }
}
