/*
 * Carries the parameters of one ad-slot request. A Builder collects values through chained
 * setters, and build() passes itself to the constructor, which copies twelve of them into the
 * slot. toBuilder() copies the same twelve back into a fresh Builder, so a caller can derive a
 * changed slot from an existing one. sdkContext is not part of that round trip and is attached
 * afterwards with setSdkContext.
 */
package com.hihonor.mms.ads.ipc.bean;

import com.hihonor.mms.ads.ipc.SdkContext;

/**
 * The slot an app asks ads for, as sent to the ads service with a load.
 */
public class AdSlot {
    private String slotId;
    private int width;
    private int height;
    private int renderType;
    private int loadType;
    private int orientation;
    private int backgroundColor;
    private boolean preCacheVideo;
    private double rewardAmount;
    private String rewardName;
    private long timeOutMillis;
    private String adContext;
    private boolean multipleSlotId;
    private String reportAdSlotId;
    private int reportAdCount;
    private int dataType;
    private SdkContext sdkContext;

    /**
     * Reads the builder's private fields directly, which the nesting allows, and a null builder
     * throws NullPointerException on the first read. The values are copied at construction, so
     * later changes to the builder do not reach this slot.
     */
    public AdSlot(Builder builder) {
        slotId = builder.slotId;
        width = builder.width;
        height = builder.height;
        renderType = builder.renderType;
        loadType = builder.loadType;
        orientation = builder.orientation;
        backgroundColor = builder.backgroundColor;
        preCacheVideo = builder.preCacheVideo;
        rewardAmount = builder.rewardAmount;
        rewardName = builder.rewardName;
        timeOutMillis = builder.timeOutMillis;
        adContext = builder.adContext;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRenderType() {
        return renderType;
    }

    public int getLoadType() {
        return loadType;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isPreCacheVideo() {
        return preCacheVideo;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public long getTimeOutMillis() {
        return timeOutMillis;
    }

    public String getAdContext() {
        return adContext;
    }

    /**
     * A builder holding this slot's values, for a copy such as AdSlotWrap.
     */
    public boolean isMultipleSlotId() {
        return multipleSlotId;
    }

    public String getReportAdSlotId() {
        return reportAdSlotId;
    }

    public int getReportAdCount() {
        return reportAdCount;
    }

    public int getDataType() {
        return dataType;
    }

    public SdkContext getSdkContext() {
        return sdkContext;
    }

    /**
     * This setter is the only way to give a slot its sdkContext, because neither the constructor
     * nor toBuilder() carries it. A slot rebuilt with toBuilder().build() therefore holds null
     * here until this is called again.
     */
    public void setSdkContext(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    /**
     * Returns a new, independent Builder. Changing it and calling build() yields a second slot and
     * leaves this one as it is.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.slotId = slotId;
        builder.width = width;
        builder.height = height;
        builder.renderType = renderType;
        builder.loadType = loadType;
        builder.orientation = orientation;
        builder.backgroundColor = backgroundColor;
        builder.preCacheVideo = preCacheVideo;
        builder.rewardAmount = rewardAmount;
        builder.rewardName = rewardName;
        builder.timeOutMillis = timeOutMillis;
        builder.adContext = adContext;
        return builder;
    }

    /**
     * Only slotId, width and height have setters here, so every other field keeps its Java default
     * unless toBuilder() copied it in. For example, new
     * Builder().setSlotId("a").setWidth(720).setHeight(1280).build() gives renderType 0,
     * preCacheVideo false, rewardName null and timeOutMillis 0.
     */
    public static class Builder {
        private String slotId;
        private int width;
        private int height;
        private int renderType;
        private int loadType;
        private int orientation;
        private int backgroundColor;
        private boolean preCacheVideo;
        private double rewardAmount;
        private String rewardName;
        private long timeOutMillis;
        private String adContext;

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Each call makes a new AdSlot from the current values, so one builder can produce several
         * slots that differ only in what was set between calls.
         */
        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
