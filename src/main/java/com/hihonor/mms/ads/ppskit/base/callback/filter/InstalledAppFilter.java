/*
 * Rejects promotion ads whose app package is already installed, returning code 30011. Ads that
 * DownloadChecker does not count as promotions, or whose package is absent, pass with null.
 */
package com.hihonor.mms.ads.ppskit.base.callback.filter;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;
import com.hihonor.mms.ads.ppskit.base.util.DownloadChecker;

/**
 * Installed app filter.
 */
public class InstalledAppFilter implements AdFilter {
    @Override
    public FilterResult filter(BaseAdInfo baseAdInfo) {
        if (DownloadChecker.isPromotion(baseAdInfo.getPromotionPurpose())) {
            String appPackage = baseAdInfo.getAppPackage();
            // Uses the kit-wide context from PpsHnAds, not a caller-supplied one.
            if (CallerTracker.isAppInstalled(PpsHnAds.get().getContext(), appPackage)) {
                return new FilterResult(30011, "AD filter by package, installed");
            }
        }
        return null;
    }
}
