package com.hihonor.mms.ads.ppskit.base.callback.filter;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * Ad filter.
 */
public interface AdFilter {

    /**
     * Interface fields are implicitly static and final; the filters log under this shared tag.
     */
    public String LOG_TAG = "AdFilteringLog";
    /**
     * Filter.
     *
     * @param baseAdInfo The base ad info.
     * @return The filter result.
     */
    FilterResult filter(BaseAdInfo baseAdInfo);
}
