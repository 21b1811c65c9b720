/*
 * Narrows ad entries by app package: after the empty-input and null-context checks it copies the
 * list and runs the uninstalled-app and installed-app filters on the copy, so the caller's list
 * itself never reaches the filters.
 */
package com.hihonor.mms.ads.ppskit.base.callback;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.callback.filter.FilterChain;
import com.hihonor.mms.ads.ppskit.base.callback.filter.InstalledAppFilter;
import com.hihonor.mms.ads.ppskit.base.callback.filter.UninstalledAppFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 广告数据包名过滤处理
 *
 */
public class PackNameFilterHandler {

    private static final String TAG = "AdSimplePackNameFilterHandler";

    /**
     *  按包名过滤广告数据，返回过滤后的副本
     */
    public static List<BaseAdInfo> filterByPackName(List<BaseAdInfo> adCacheList) {

        if (CollectionUtils.isEmpty(adCacheList)) {
            Logger.info(TAG,"adDirectDataFilteredByPackName adCacheList is empty");
            return new ArrayList<>();
        }

        // A missing context yields an empty list rather than the unfiltered input, so no ads pass
        // while the context is unset.
        if (Objects.isNull(PpsHnAds.get().getContext())){
            Logger.info(TAG,"adDirectDataFilteredByPackName context is null");
            return new ArrayList<>();
        }

        List<BaseAdInfo> result = new ArrayList<>(adCacheList);
        FilterChain chain = new FilterChain();
        chain.addFilter(new UninstalledAppFilter());
        chain.addFilter(new InstalledAppFilter());
        // Any return value is ignored, so only the changes the chain makes to result reach the
        // caller.
        chain.filter(result);

        return result;
    }
}
