package com.hihonor.mms.ads.ipc.bean;

import com.hihonor.mms.ads.ipc.SdkContext;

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
    private int sequence;
    private String abTestId;
    private int dataSource;
    private SdkContext sdkContext;
    private int installPkgType;
    private int buttonDownLoadModel;
    private int graphicDownLoadModel;
    private int newLandingPageType;
    private int closeFlag;
    private int adFlag;
    private int materialFormat;
    private int subType;
    private int mediaType;
    private int orientation;
    private float proportion;
    private List<Img> images;
    private String landingPageUrl;
    private String auctionUrl;
    private String brand;
    private DetailPageCtrl detailPageCtrl;
    private int detailPageOpenMode;
    private String introUrl;
    private String permissionsUrl;
    private String privacyAgreementUrl;
    private String actionType;
    private String actionTips;
    private String targetTips;
    private float shakeAngle;
    private float shakeAcc;
    private int shakeDuration;
    private int axisAngleX;
    private int axisAngleY;
    private int axisAngleZ;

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

    public int getSequence() {
        return sequence;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public int getDataSource() {
        return dataSource;
    }

    public SdkContext getSdkContext() {
        return sdkContext;
    }

    public void setSdkContext(SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    public int getInstallPkgType() {
        return installPkgType;
    }

    public int getButtonDownLoadModel() {
        return buttonDownLoadModel;
    }

    public int getGraphicDownLoadModel() {
        return graphicDownLoadModel;
    }

    public int getNewLandingPageType() {
        return newLandingPageType;
    }

    public int getCloseFlag() {
        return closeFlag;
    }

    public int getAdFlag() {
        return adFlag;
    }

    public int getMaterialFormat() {
        return materialFormat;
    }

    public int getSubType() {
        return subType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getOrientation() {
        return orientation;
    }

    public float getProportion() {
        return proportion;
    }

    public List<Img> getImages() {
        return images;
    }

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public String getAuctionUrl() {
        return auctionUrl;
    }

    public String getBrand() {
        return brand;
    }

    public DetailPageCtrl getDetailPageCtrl() {
        return detailPageCtrl;
    }

    public int getDetailPageOpenMode() {
        return detailPageOpenMode;
    }

    public String getIntroUrl() {
        return introUrl;
    }

    public void setIntroUrl(String introUrl) {
        this.introUrl = introUrl;
    }

    public String getPermissionsUrl() {
        return permissionsUrl;
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
    }

    public String getPrivacyAgreementUrl() {
        return privacyAgreementUrl;
    }

    public void setPrivacyAgreementUrl(String privacyAgreementUrl) {
        this.privacyAgreementUrl = privacyAgreementUrl;
    }

    public String getActionType() {
        return actionType;
    }

    public String getActionTips() {
        return actionTips;
    }

    public String getTargetTips() {
        return targetTips;
    }

    public float getShakeAngle() {
        return shakeAngle;
    }

    public float getShakeAcc() {
        return shakeAcc;
    }

    public int getShakeDuration() {
        return shakeDuration;
    }

    public int getAxisAngleX() {
        return axisAngleX;
    }

    public int getAxisAngleY() {
        return axisAngleY;
    }

    public int getAxisAngleZ() {
        return axisAngleZ;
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
