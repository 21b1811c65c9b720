/*
 * Mutable result of an ad load, filled through setters: the ad list, the request id, the response
 * time, whether the data came from cache, and the ad unit id. Values are stored as given, and the
 * list is kept by reference rather than copied.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.List;

public class BaseAdInfoResp {
    /**
     * 是否是缓存数据
     */
    private boolean isCachedData;

    /**
     * 广告数据
     */
    private List<BaseAdInfo> list;

    /**
     * 响应数据请求id
     */
    private String requestId;

    /**
     * 请求数据响应时间
     */
    private long responseTimeMillis;

    /**
     * There is no constructor argument for it, so it stays null until setAdUnitId is called.
     */
    private String adUnitId;

    public String getAdUnitId() {
        return adUnitId;
    }

    public List<BaseAdInfo> getList() {
        return list;
    }

    public String getRequestId() {
        return requestId;
    }

    public long getResponseTimeMillis() {
        return responseTimeMillis;
    }

    public boolean isCachedData() {
        return isCachedData;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The setter drops the "is" prefix, while isCachedData() reads back the same field.
     */
    public void setCachedData(boolean cachedData) {
        isCachedData = cachedData;
    }

    public void setList(List<BaseAdInfo> list) {
        this.list = list;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResponseTimeMillis(long responseTimeMillis) {
        this.responseTimeMillis = responseTimeMillis;
    }

}
