/*
 * Collects a slot's load values in one mutable holder, each set by its own setter. A value that is
 * never set keeps its Java default: 0 for the numbers, false for preCacheVideo and null for the
 * strings.
 */
package com.hihonor.adsdk.base.agg.api;

/**
 * A slot's load values as handed to a third-party adapter.
 */
public class AggAdLoadParam {
    private String thirdPlatformId;
    /**
     * How many ads are asked for; it stays 0 until setAdCount is called, since nothing here
     * supplies a default.
     */
    private int adCount;
    private int height;
    private int width;
    private int loadType;
    private int orientation;
    private int backgroundColor;
    private boolean preCacheVideo;
    /**
     * Kept as a double, so a fractional amount stays as given; it pairs with rewardName.
     */
    private double rewardAmount;
    private String rewardName;
    /**
     * Held as milliseconds in a long; it stays 0 until setTimeOutMillis is called.
     */
    private long timeOutMillis;
    private int renderType;
    private String adContext;

    public void setThirdPlatformId(String thirdPlatformId) {
        this.thirdPlatformId = thirdPlatformId;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setPreCacheVideo(boolean preCacheVideo) {
        this.preCacheVideo = preCacheVideo;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setTimeOutMillis(long timeOutMillis) {
        this.timeOutMillis = timeOutMillis;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setAdContext(String adContext) {
        this.adContext = adContext;
    }
}
