/*
 * Request data for loading ads, assembled through the nested builder: each setter on
 * AdRequestBuilder stores one value and returns the builder for chaining, and build() hands the
 * builder to the constructor, which copies every field once. Later setter calls on the same
 * builder therefore do not change a request already built. Fields the caller never set keep Java
 * defaults, so count and adType are 0 and the references are null. No value is checked here.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

import com.hihonor.mms.ads.ipc.bean.AdSlot;
import com.hihonor.mms.ads.ppskit.base.callback.DataListener;

import java.util.Map;

public class AdRequest {
    /**
     * 广告位配置
     */
    private AdSlot adSlot;

    /**
     * 获取广告次数
     */
    private int count;

    /**
     * Public and assigned by reference, so the request and its builder hold the same map object; a
     * change made through either one is seen by both.
     */
    public Map<String, String> extras;

    /**
     * Only stored and handed back by getCallback; nothing in this class invokes it.
     */
    private DataListener<BaseAdInfoResp> callback;

    private String adUnitId;
    private String clientReqId;
    private int adType;

    /**
     * Public, so a request can also be built from any builder directly; a null builder throws
     * NullPointerException on the first field read.
     */
    public AdRequest(AdRequestBuilder builder) {
        this.adSlot = builder.adSlot;
        this.callback = builder.callback;
        this.count = builder.count;
        this.adUnitId = builder.adUnitId;
        this.extras = builder.extras;
        this.clientReqId = builder.clientReqId;
        this.adType = builder.adType;
    }

    /**
     * The media's id of this load.
     */
    public String getClientReqId() {
        return clientReqId;
    }

    public AdSlot getAdSlot() {
        return adSlot;
    }

    public int getCount() {
        return count;
    }

    public DataListener<BaseAdInfoResp> getCallback() {
        return callback;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * The kind of ad asked for (2 banner, 3 picture-text, 4 reward, 5 interstitial...).
     */
    public int getAdType() {
        return adType;
    }

    /**
     * Unlike the other fields, extras is public here too, so it can be set without setExtras.
     */
    public static class AdRequestBuilder {

        /**
         * 广告位配置
         */
        private AdSlot adSlot;

        /**
         * 获取广告次数
         */
        private int count;

        /**
         * 将要获取的广告单位Id
         */
        private String adUnitId;

        public Map<String, String> extras;

        private String clientReqId;
        private int adType;
        private DataListener<BaseAdInfoResp> callback;

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        public AdRequest build() {
            return new AdRequest(this);
        }

        public AdRequestBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public AdRequestBuilder setAdSlot(AdSlot adSlot) {
            this.adSlot = adSlot;
            return this;
        }

        public AdRequestBuilder setCallback(DataListener<BaseAdInfoResp> callback) {
            this.callback = callback;
            return this;
        }

        public AdRequestBuilder setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public AdRequestBuilder setClientReqId(String clientReqId) {
            this.clientReqId = clientReqId;
            return this;
        }

        public AdRequestBuilder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public AdRequestBuilder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }
    }
}
