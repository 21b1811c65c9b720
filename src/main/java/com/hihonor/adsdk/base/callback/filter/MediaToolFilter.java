/*
 * Decides whether to drop an ad by comparing its promotion purpose with one configured value,
 * which is read once when the filter is built.
 */
package com.hihonor.adsdk.base.callback.filter;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.utils.ConfigStore;
import com.hihonor.adsdk.common.utils.ParseUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

public class MediaToolFilter {
    private static final String TOOLS_CONFIG_KEY = "honor_ad_tools_pro";

    private final int promotionPurpose;

    public MediaToolFilter() {
        // -1 is the default passed to parseInt and means no filtering.
        promotionPurpose = ParseUtils.parseInt(ConfigStore.getInstance().getString(TOOLS_CONFIG_KEY), -1);

        Logger.i("AdMediaToolFilter", "AdMediaToolFilter promotionPurpose " + promotionPurpose);
    }

    /**
     * true means drop. With the config set to 3, an ad with purpose 3 is kept and an ad with
     * purpose 5 is dropped.
     */
    public boolean filterByPurpose(BaseAdInfo baseAdInfo) {
        if (-1 == promotionPurpose) { // 配置为-1 认为全部放行
            return false;
        }

        return baseAdInfo.getPromotionPurpose() != promotionPurpose;
    }
}
