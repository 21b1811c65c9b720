/*
 * Rejects ads whose package type DownloadManager does not support. The check runs only when both
 * the promotion purpose and the install package type are 0, and every other ad passes with null.
 * The package type picks the error code and message.
 */
package com.hihonor.mms.ads.ppskit.base.callback.filter;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.download.DownloadManager;

/**
 * Download support filter.
 */
public class DownloadSupportFilter implements AdFilter {
    @Override
    public FilterResult filter(BaseAdInfo baseAdInfo) {
        if (matchesPromotion(baseAdInfo.getPromotionPurpose(), baseAdInfo.getInstallPkgType())) {
            int packageType = baseAdInfo.getPkgType();
            if (!DownloadManager.getInstance().isSupported(packageType)) {
                return new FilterResult(getErrorCode(packageType), getErrorMessage(packageType));
            }
        }
        return null;
    }

    // Package type 2 is an update download
    private int getErrorCode(int packageType) {
        // For example, an unsupported packageType 2 gives 30090, and an unsupported packageType 1
        // gives 30029.
        if (packageType == 2) {
            return 30090;
        } else {
            return 30029;
        }
    }

    private boolean matchesPromotion(int promotionPurpose, int installPkgType) {
        // Both values must be zero; for example, purpose 0 with install type 1 skips the download
        // check.
        return promotionPurpose == 0
            && installPkgType == 0;
    }

    private String getErrorMessage(int packageType) {
        if (packageType == 2) {
            return "Update version does not support download";
        } else {
            return "App store version does not support download";
        }
    }
}
