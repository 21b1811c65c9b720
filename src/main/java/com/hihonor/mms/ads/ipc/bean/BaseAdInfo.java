package com.hihonor.mms.ads.ipc.bean;

import java.util.List;

/**
 * One ad as the ads service describes it.
 */
public class BaseAdInfo {
    private String adId;
    private String adUnitId;
    private String adRequestId;
    private int adType;
    private int promotionPurpose;
    private int pkgType;
    private int dataType;
    private int miniProgramType;
    private int dnComponentStyle;
    private int mediaBidMode;
    private int renderMode;
    private String appPackage;
    private String appVersion;
    private String channelInfo;
    private String templateId;
    private int uninstalleFilter;
    private boolean autoOpen;
    private boolean thridAggAd;
    private double price;
    private ThirdAdExt thirdAdExt;
    private TrackUrl trackUrl;
    private Video video;
    private List<String> imgUrls;
    private ExpandAsset expandAsset;
    private CouponInfo couponInfo;

    public String getAdId() {
        return adId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public int getAdType() {
        return adType;
    }

    public int getPromotionPurpose() {
        return promotionPurpose;
    }

    public int getPkgType() {
        return pkgType;
    }

    public int getDataType() {
        return dataType;
    }

    public int getMiniProgramType() {
        return miniProgramType;
    }

    public int getDnComponentStyle() {
        return dnComponentStyle;
    }

    public int getMediaBidMode() {
        return mediaBidMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelInfo() {
        return channelInfo;
    }

    public String getTemplateId() {
        return templateId;
    }

    public int getUninstalleFilter() {
        return uninstalleFilter;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public boolean isThridAggAd() {
        return thridAggAd;
    }

    public double getPrice() {
        return price;
    }

    public ThirdAdExt getThirdAdExt() {
        return thirdAdExt;
    }

    public TrackUrl getTrackUrl() {
        return trackUrl;
    }

    public Video getVideo() {
        return video;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public ExpandAsset getExpandAsset() {
        return expandAsset;
    }

    public CouponInfo getCouponInfo() {
        return couponInfo;
    }

    /**
     * The third-party platform's result for this ad, kept in this process only.
     */
    private transient Object aggAdResultWrap;

    public Object getAggAdResultWrap() {
        return aggAdResultWrap;
    }

    public void setAggAdResultWrap(Object aggAdResultWrap) {
        this.aggAdResultWrap = aggAdResultWrap;
    }
}
