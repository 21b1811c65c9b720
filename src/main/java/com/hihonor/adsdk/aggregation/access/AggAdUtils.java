/*
 * Static helpers that check ad-unit configuration and ad responses for third-party aggregation
 * data. Callers can ask whether a unit lists third-party platform units, whether the first or any
 * response entry is flagged as a third-party aggregation ad, and whether an ad carries a usable
 * aggregation result. They can then take the first result object of a requested class from it. The
 * helpers share no state.
 */
package com.hihonor.adsdk.aggregation.access;

import com.hihonor.adsdk.base.agg.bean.AggAdResult;
import com.hihonor.adsdk.base.agg.bean.AggAdResultWrap;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.net.resp.AdUnitInfo;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.Collection;
import java.util.List;

public class AggAdUtils {

    /**
     * True only when the unit is non-null and its thirdSdkPlatformUnits list is non-null with at
     * least one entry.
     */
    public static boolean hasThirdAdUnits(AdUnitInfo adUnitInfo) {
        if (adUnitInfo != null) {
            List<AdUnitInfo.ThirdAdUnitInfo> thirdSdkPlatformUnits = adUnitInfo.thirdSdkPlatformUnits;
            if (thirdSdkPlatformUnits != null && !thirdSdkPlatformUnits.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks only at the first list entry, so later flagged entries are ignored; baseAdInfoResp
     * itself must not be null.
     */
    public static boolean isThirdAggAdResp(BaseAdInfoResp baseAdInfoResp) {
        BaseAdInfo baseAdInfo = CollectionUtils.getFirst(baseAdInfoResp.getList());
        return baseAdInfo != null && baseAdInfo.isThridAggAd();
    }

    /**
     * Returns null when the wrapper, its result or the filtered list is missing or empty,
     * otherwise the first ad that is an instance of clazz; the cast requires getAggAdResultWrap to
     * return an AggAdResultWrap or null.
     */
    public static <T> T getAdResultOfType(BaseAdInfo baseAdInfo, Class<T> clazz) {
        AggAdResultWrap aggAdResultWrap = (AggAdResultWrap) baseAdInfo.getAggAdResultWrap();
        if (aggAdResultWrap != null) {
            AggAdResult aggAdResult = aggAdResultWrap.getAggAdResult();
            if (aggAdResult != null) {
                List<T> adResultOfType = aggAdResult.getAdInfoResult(clazz);
                if (adResultOfType != null && !adResultOfType.isEmpty()) {
                    return adResultOfType.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Unlike isThirdAggAdResp, scans every entry and stops at the first flagged one; an empty list
     * gives false.
     */
    public static boolean containsThirdAggAd(BaseAdInfoResp baseAdInfoResp) {
        List<BaseAdInfo> baseAdInfoList = baseAdInfoResp.getList();
        if (CollectionUtils.isEmpty((Collection) baseAdInfoList)) {
            return false;
        }
        for (BaseAdInfo baseAdInfo : baseAdInfoList) {
            if (baseAdInfo.isThridAggAd()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A non-null third-ad extension is required before the wrapper is checked, and the instanceof
     * test makes any other wrapper type count as invalid.
     */
    public static boolean hasValidAggResult(BaseAdInfo baseAdInfo) {
        if (baseAdInfo != null && baseAdInfo.getThirdAdExt() != null) {
            Object result = baseAdInfo.getAggAdResultWrap();
            return result instanceof AggAdResultWrap && ((AggAdResultWrap) result).hasValidResult();
        }
        return false;
    }
}
