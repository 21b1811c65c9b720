/*
 * Holds the parameters of one ad request as a value made through the nested Builder: callers chain
 * setters on a Builder, then build() hands the builder to the constructor, which copies each
 * builder field once. The request has only getters, so its values are fixed after construction,
 * while the builder can keep changing and build more requests. Several builder setters write the
 * same field, so the later call of a pair wins; hasMultipleSlotIds is the only method that derives
 * a value.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

import android.text.TextUtils;

import com.hihonor.mms.ads.ipc.SdkContext;

/**
 * 广告请求类
 *
 */
public class AdRequest2 {


    private SdkContext context;


    /* 应用ID */
    private String appId;

    /* 广告位ID集合，多个以,拼接 */
    private String slotIds;

    /* 	一次请求最大广告数 */
    private int maxCount;

    /**
     * Also carries the data type stored by the builder's setDataType.
     */
    private int layoutType;

    /* 超时时间 */
    private int timeout;

    private String bidInfo;

    private long startTime;

    private long expireTime;

    private boolean debugMode;

    /**
     * Also carries the render type stored by the builder's setRenderType.
     */
    private int pageNum;

    private int loadType;
    private int cacheSize;

    private int adFormat;

    private int sortOrder;

    /*包名信息*/
    private String packageName;

    private String posId;

    /**
     * Filled by the builder's setClientReqId.
     */
    private String mediaRequestId;

    // The box and shake settings of the slot, read by the ad reports.
    private int boxStyle;
    private int backgroundColor;
    private int orientation;
    private String switchShake;
    private String appVersion;

    /**
     * Later setter calls on the same builder reassign the builder's own fields, so they leave a
     * request already built from it unchanged; a null builder throws NullPointerException at the
     * first field read.
     */
    public AdRequest2(Builder builder) {
        appId = builder.appId;
        slotIds = builder.slotIds;
        maxCount = builder.maxCount;
        timeout = builder.timeout;
        context = builder.context;
        posId = builder.posId;
        startTime = builder.startTime;
        expireTime = builder.expireTime;
        adFormat = builder.adFormat;
        layoutType = builder.layoutType;
        bidInfo = builder.bidInfo;
        pageNum = builder.pageNum;
        debugMode = builder.debugMode;
        packageName =  builder.packageName;
        sortOrder = builder.sortOrder;
        loadType = builder.loadType;
        cacheSize = builder.cacheSize;
        mediaRequestId = builder.mediaRequestId;
        boxStyle = builder.boxStyle;
        backgroundColor = builder.backgroundColor;
        orientation = builder.orientation;
        switchShake = builder.switchShake;
        appVersion = builder.appVersion;
    }

    /**
     * True only for a non-empty slot id string holding at least one comma: "a,b" and even "a,"
     * give true, while null, "" and "a" give false. It reads through getSlotIds, so it sees
     * whichever of setSlotIds or setReportAdSlotId ran last on the builder.
     */
    public boolean hasMultipleSlotIds() {
        String slotIds = getSlotIds();
        return !TextUtils.isEmpty(slotIds) && slotIds.contains(",");
    }

    public String getPosId() {
        return posId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public String getBidInfo() {
        return bidInfo;
    }

    public int getAdFormat() {
        return adFormat;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getPageNum() {
        return pageNum;
    }

    public String getAppId() {
        return appId;
    }

    public SdkContext getContext() {
        return context;
    }

    public String getSlotIds() {
        return slotIds;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    /**
     * The request id the media gave the load.
     */
    public String getMediaRequestId() {
        return mediaRequestId;
    }

    public int getBoxStyle() {
        return boxStyle;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getSwitchShake() {
        return switchShake;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Every setter returns the builder itself so calls chain; fields never set stay at Java
     * defaults (0, false, null) and reach the request that way.
     */
    public static final class Builder {

        private SdkContext context;
        private String appId;
        private String slotIds;
        private int maxCount;
        private int layoutType;
        private String bidInfo;
        private int timeout;
        private long startTime;
        private long expireTime;
        private int adFormat;
        private int pageNum;
        private boolean debugMode;

        private int loadType;
        private int cacheSize;
        private int sortOrder; // 排序
        private String packageName; // 包名
        private String posId;
        private String mediaRequestId;
        private int boxStyle;
        private int backgroundColor;
        private int orientation;
        private String switchShake;
        private String appVersion;

        public Builder() {
        }

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests that differ only in fields changed between calls.
         */
        public AdRequest2 build() {
            return new AdRequest2(this);
        }

        public Builder setMaxCount(int val) {
            maxCount = val;
            return this;
        }

        public Builder setExpireTime(long val) {
            expireTime = val;
            return this;
        }

        public Builder setContext(SdkContext val) {
            context = val;
            return this;
        }

        public Builder setPosId(String val) {
            posId = val;
            return this;
        }


        public Builder setDebugMode(boolean val) {
            debugMode = val;
            return this;
        }

        public Builder setLoadType(int val) {
            loadType = val;
            return this;
        }

        public Builder setStartTime(long val) {
            startTime = val;
            return this;
        }

        public Builder setBidInfo(String val) {
            bidInfo = val;
            return this;
        }

        public Builder setCacheSize(int val) {
            cacheSize = val;
            return this;
        }

        public Builder setAppId(String val) {
            appId = val;
            return this;
        }

        public Builder setSortOrder(int val) {
            sortOrder = val;
            return this;
        }

        /**
         * Shares slotIds with setReportAdSlotId; whichever runs later decides the value.
         */
        public Builder setSlotIds(String val) {
            slotIds = val;
            return this;
        }

        /**
         * Shares layoutType with setDataType; the later call replaces the earlier one.
         */
        public Builder setLayoutType(int val) {
            layoutType = val;
            return this;
        }

        public Builder setPackageName(String val) {
            packageName = val;
            return this;
        }

        public Builder setAdFormat(int val) {
            adFormat = val;
            return this;
        }

        public Builder setTimeout(int val) {
            timeout = val;
            return this;
        }

        /**
         * Shares pageNum with setRenderType; the later call replaces the earlier one.
         */
        public Builder setPageNum(int val) {
            pageNum = val;
            return this;
        }

        /**
         * The value is read back through getMediaRequestId, not under a client id name.
         */
        public Builder setClientReqId(String val) {
            mediaRequestId = val;
            return this;
        }

        /**
         * The slot the load reports under.
         */
        public Builder setReportAdSlotId(String val) {
            // Overwrites any value from setSlotIds: setSlotIds("a,b") followed by
            // setReportAdSlotId("c") leaves "c", and hasMultipleSlotIds then gives false.
            slotIds = val;
            return this;
        }

        /**
         * The render type travels in pageNum, which the reports send as render_type.
         */
        public Builder setRenderType(int val) {
            // Replaces any page number set earlier, since both setters write pageNum.
            pageNum = val;
            return this;
        }

        /**
         * The data type travels in layoutType, which the reports send as dataType.
         */
        public Builder setDataType(int val) {
            // Replaces any layout type set earlier, since both setters write layoutType.
            layoutType = val;
            return this;
        }

        public Builder setBoxStyle(int val) {
            boxStyle = val;
            return this;
        }

        public Builder setBackgroundColor(int val) {
            backgroundColor = val;
            return this;
        }

        public Builder setOrientation(int val) {
            orientation = val;
            return this;
        }

        public Builder setSwitchShake(String val) {
            switchShake = val;
            return this;
        }

        public Builder setAppVersion(String val) {
            appVersion = val;
            return this;
        }
    }
}
