/*
 * Rejects any ad whose type differs from the type given at construction, returning code 30010 with
 * that expected type added as the "media_ad_type" extra.
 */
package com.hihonor.mms.ads.ppskit.base.callback.filter;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * Ad type mismatch filter.
 */
public class AdTypeMismatchFilter implements AdFilter {
    private final int adType;

    public AdTypeMismatchFilter(int adType) {
        this.adType = adType;
        Logger.i(LOG_TAG, "AdTypeMismatchFilter adType " + adType);
    }

    @Override
    public FilterResult filter(BaseAdInfo baseAdInfo) {
        if (baseAdInfo.getAdType() != adType) {
            return new FilterResult(30010
                    , "AD type mismatch").putExtra("media_ad_type", String.valueOf(adType));
        }

        // Null lets FilterChain try its next filter.
        return null;
    }
}
