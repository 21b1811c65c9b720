/*
 * A mutable holder filled through setters and read by the loader, which treats a null or empty
 * list as a failed load.
 */
package com.hihonor.adsdk.base.bean;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.List;

/**
 * The ads service's answer to one load.
 */
public class BaseAdInfoResp {
    private List<BaseAdInfo> list;
    private String requestId;
    private String adUnitId;
    /**
     * The boxed Long and Boolean stay null until set, so unboxing them while unset, as in if
     * (resp.isCachedData()), throws NullPointerException; check for null first.
     */
    private Long responseTimeMillis;
    private Boolean isCachedData;

    public List<BaseAdInfo> getList() {
        return list;
    }

    public void setList(List<BaseAdInfo> list) {
        this.list = list;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public Long getResponseTimeMillis() {
        return responseTimeMillis;
    }

    public void setResponseTimeMillis(Long responseTimeMillis) {
        this.responseTimeMillis = responseTimeMillis;
    }

    public Boolean isCachedData() {
        return isCachedData;
    }

    public void setCachedData(Boolean cachedData) {
        isCachedData = cachedData;
    }
}
