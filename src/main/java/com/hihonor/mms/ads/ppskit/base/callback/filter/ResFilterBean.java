package com.hihonor.mms.ads.ppskit.base.callback.filter;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads a filter chain runs over (shrunk in place) and the ads it removed, with why.
 */
public class ResFilterBean {
    private final List<BaseAdInfo> sourceData;
    private final List<FilterAd> resultsData = new ArrayList<>();

    public ResFilterBean(List<BaseAdInfo> sourceData) {
        this.sourceData = sourceData;
    }

    public List<BaseAdInfo> getSourceData() {
        return sourceData;
    }

    public void addResultsData(FilterAd filterAd) {
        resultsData.add(filterAd);
    }

    public List<FilterAd> getResultsData() {
        return resultsData;
    }
}
