/*
 * Holds the express-ad container from an aggregation fetch and exposes its ad list, a validity
 * check and a lookup filtered by class.
 */
package com.hihonor.adsdk.base.agg.bean;

import com.hihonor.adsdk.base.agg.api.AggAdBaseExpressAd;
import com.hihonor.adsdk.base.api.BaseExpressAd;

import java.util.ArrayList;
import java.util.List;

public class AggAdResult {

    private String thirdPlatformId;
    private AggAdBaseExpressAd aggAdBaseExpressAd;
    private int adType;

    /**
     * Returns null, not an empty list, when the container has no ads; otherwise a new list holding
     * only the ads that are instances of classType, which may be empty. For example, ads [A, B]
     * where only B matches gives [B]. Unlike isValid, it does not check aggAdBaseExpressAd for
     * null.
     */
    public <T> List<T> getAdInfoResult(Class<T> classType) {
        if (aggAdBaseExpressAd.getThirdExpressAds() != null && !aggAdBaseExpressAd.getThirdExpressAds().isEmpty()) {
            List<BaseExpressAd> baseExpressAds =  aggAdBaseExpressAd.getThirdExpressAds();
            List<T> targetList = new ArrayList<>();
            for (BaseExpressAd ad : baseExpressAds) {
                if (classType.isInstance(ad)) {
                    targetList.add((T) ad);
                }
            }
            return targetList;
        } else {
            return null;
        }
    }

    public List<BaseExpressAd> getThirdExpressAds() {
        return aggAdBaseExpressAd.getThirdExpressAds();
    }

    /**
     * Valid means the container exists and its ad list is non-null and non-empty;
     * AggAdResultWrap.hasValidResult relies on this check.
     */
    public boolean isValid() {
        return aggAdBaseExpressAd != null && aggAdBaseExpressAd.getThirdExpressAds() != null
                && !aggAdBaseExpressAd.getThirdExpressAds().isEmpty();
    }

    public AggAdBaseExpressAd getAggAdBaseExpressAd() {
        return aggAdBaseExpressAd;
    }

    public void setAggAdBaseExpressAd(AggAdBaseExpressAd aggAdBaseExpressAd) {
        this.aggAdBaseExpressAd = aggAdBaseExpressAd;
    }

}
