package com.hihonor.mms.ads.ppskit.base.callback.filter;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;

/**
 * Uninstalled app filter.
 */
public class UninstalledAppFilter implements AdFilter {
    @Override
    public FilterResult filter(BaseAdInfo baseAdInfo) {
        // When the check applies, an ad whose package is not installed is rejected with code
        // 30066.
        if (isUninstallFilterApplicable(baseAdInfo.getPromotionPurpose(), baseAdInfo.getUninstalleFilter())) {
            String appPackage = baseAdInfo.getAppPackage();
            if (!CallerTracker.isAppInstalled(PpsHnAds.get().getContext(), appPackage)) {
                return new FilterResult(30066, "AD filter by package, uninstalled");
            }
        }
        return null;
    }

    /**
     * Check if the uninstall filter is applicable based on promotion purpose and uninstall filter value.
     *
     * @param promotionPurpose The promotion purpose.
     * @param uninstallFilter The uninstall filter value.
     * @return True if the uninstall filter is applicable, false otherwise.
     */
    private boolean isUninstallFilterApplicable(int promotionPurpose, int uninstallFilter) {
        // Purpose 3 is always checked, whatever the uninstall filter value. Purpose 2 is checked
        // unless that value is 2, and every other purpose is never checked.
        if (promotionPurpose == 3) {
            return true;
        }
        return promotionPurpose == 2 && uninstallFilter != 2;
    }
}
