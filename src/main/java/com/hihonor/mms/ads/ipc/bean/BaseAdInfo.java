/*
 * Stores the data of a single ad as private fields, each with a getter and setter pair through
 * which Room and other code read and write it. No method checks, converts or derives a value:
 * setters overwrite and getters return what was stored. Nested objects and lists are kept and
 * handed out by reference, so mutating a returned list changes this ad. Besides the ad payload,
 * the class holds the transient aggAdResultWrap and the storage columns id, pkgName, splash,
 * splashExtInfo and createTime at the end.
 */
package com.hihonor.mms.ads.ipc.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.hihonor.mms.ads.ipc.SdkContext;

import java.util.List;

/**
 * One ad as the ads service describes it, and a row of adInfoTable.
 */
@Entity(tableName = "adInfoTable")
public class BaseAdInfo {
    /**
     * String and object fields start as null and map to nullable columns. Each primitive field
     * starts at 0, 0.0 or false, and Room stores it as a NOT NULL column.
     */
    private String adId;
    private String adUnitId;
    private String adRequestId;
    /**
     * The int codes from here on are stored exactly as received, with no range check, so an unset
     * code and an explicit 0 cannot be told apart.
     */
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
    /**
     * autoOpen and thridAggAd are primitive booleans, so an unset flag reads as false, the same as
     * an explicit false.
     */
    private boolean autoOpen;
    private boolean thridAggAd;
    /**
     * price is a double with no currency or unit attached in this class, and an unset price reads
     * as 0.0.
     */
    private double price;
    /**
     * These nested objects start as null and are held by reference. Readers must null-check the
     * results of getTrackUrl(), getVideo() and the like before dereferencing them.
     */
    private ThirdAdExt thirdAdExt;
    private TrackUrl trackUrl;
    private Video video;
    /**
     * imgUrls holds plain URL strings, while images holds Img objects. The two lists are
     * independent, so setting one leaves the other unchanged.
     */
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
    /**
     * proportion is a float with no unit fixed here. An unset value is 0.0f, so any division by it
     * needs a zero guard.
     */
    private float proportion;
    private List<Img> images;
    private String landingPageUrl;
    /**
     * The URL and text fields below are stored verbatim and are never parsed or validated, so
     * empty or malformed values pass straight through.
     */
    private String deepLink;
    private String auctionUrl;
    private String brand;
    /**
     * detailPageCtrl is null unless set. When present, its own fields are boxed and each may still
     * be null.
     */
    private DetailPageCtrl detailPageCtrl;
    private int detailPageOpenMode;
    private String introUrl;
    private String permissionsUrl;
    private String privacyAgreementUrl;
    private String actionType;
    private String actionTips;
    private String targetTips;
    /**
     * shakeAngle and shakeAcc are floats, while shakeDuration and the three axis angles are ints,
     * and all of them read as 0 when unset.
     */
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

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this ad.
     */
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

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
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

    /**
     * Typed as Object, so callers cast it to whatever they stored, and a wrong cast fails with
     * ClassCastException at the caller.
     */
    public Object getAggAdResultWrap() {
        return aggAdResultWrap;
    }

    /**
     * Accepts any object or null. Because the field is transient, Java serialization drops it and
     * a deserialized instance reads null here.
     */
    public void setAggAdResultWrap(Object aggAdResultWrap) {
        this.aggAdResultWrap = aggAdResultWrap;
    }

    /**
     * The setters from here on simply overwrite their field. None rejects null or out-of-range
     * input, and a setter given a list or nested object keeps that same instance.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdRequestId(String adRequestId) {
        this.adRequestId = adRequestId;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setPromotionPurpose(int promotionPurpose) {
        this.promotionPurpose = promotionPurpose;
    }

    public void setPkgType(int pkgType) {
        this.pkgType = pkgType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setMiniProgramType(int miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setDnComponentStyle(int dnComponentStyle) {
        this.dnComponentStyle = dnComponentStyle;
    }

    public void setMediaBidMode(int mediaBidMode) {
        this.mediaBidMode = mediaBidMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelInfo(String channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setUninstalleFilter(int uninstalleFilter) {
        this.uninstalleFilter = uninstalleFilter;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public void setThridAggAd(boolean thridAggAd) {
        this.thridAggAd = thridAggAd;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setThirdAdExt(ThirdAdExt thirdAdExt) {
        this.thirdAdExt = thirdAdExt;
    }

    public void setTrackUrl(TrackUrl trackUrl) {
        this.trackUrl = trackUrl;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setExpandAsset(ExpandAsset expandAsset) {
        this.expandAsset = expandAsset;
    }

    public void setCouponInfo(CouponInfo couponInfo) {
        this.couponInfo = couponInfo;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setAbTestId(String abTestId) {
        this.abTestId = abTestId;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setInstallPkgType(int installPkgType) {
        this.installPkgType = installPkgType;
    }

    public void setButtonDownLoadModel(int buttonDownLoadModel) {
        this.buttonDownLoadModel = buttonDownLoadModel;
    }

    public void setGraphicDownLoadModel(int graphicDownLoadModel) {
        this.graphicDownLoadModel = graphicDownLoadModel;
    }

    public void setNewLandingPageType(int newLandingPageType) {
        this.newLandingPageType = newLandingPageType;
    }

    public void setCloseFlag(int closeFlag) {
        this.closeFlag = closeFlag;
    }

    public void setAdFlag(int adFlag) {
        this.adFlag = adFlag;
    }

    public void setMaterialFormat(int materialFormat) {
        this.materialFormat = materialFormat;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setProportion(float proportion) {
        this.proportion = proportion;
    }

    public void setImages(List<Img> images) {
        this.images = images;
    }

    public void setLandingPageUrl(String landingPageUrl) {
        this.landingPageUrl = landingPageUrl;
    }

    public void setAuctionUrl(String auctionUrl) {
        this.auctionUrl = auctionUrl;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDetailPageCtrl(DetailPageCtrl detailPageCtrl) {
        this.detailPageCtrl = detailPageCtrl;
    }

    public void setDetailPageOpenMode(int detailPageOpenMode) {
        this.detailPageOpenMode = detailPageOpenMode;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionTips(String actionTips) {
        this.actionTips = actionTips;
    }

    public void setTargetTips(String targetTips) {
        this.targetTips = targetTips;
    }

    public void setShakeAngle(float shakeAngle) {
        this.shakeAngle = shakeAngle;
    }

    public void setShakeAcc(float shakeAcc) {
        this.shakeAcc = shakeAcc;
    }

    public void setShakeDuration(int shakeDuration) {
        this.shakeDuration = shakeDuration;
    }

    public void setAxisAngleX(int axisAngleX) {
        this.axisAngleX = axisAngleX;
    }

    public void setAxisAngleY(int axisAngleY) {
        this.axisAngleY = axisAngleY;
    }

    public void setAxisAngleZ(int axisAngleZ) {
        this.axisAngleZ = axisAngleZ;
    }

    /**
     * Row id and the columns adInfoTable is looked up by (package, splash, creation time); the
     * splash's extra info can be rewritten in place.
     */
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * pkgName, splash and splashExtInfo are plain nullable columns. createTime is a primitive
     * long, so a row saved without setCreateTime holds 0.
     */
    private String pkgName;
    private String splash;
    private String splashExtInfo;
    private long createTime;

    /**
     * Returns null until an id is assigned. With autoGenerate on a boxed Long key, Room treats a
     * null id on insert as unset and lets SQLite assign the next row id.
     */
    public Long getId() {
        return id;
    }

    /**
     * A non-null id set before an insert is written as the key instead of a generated one, so
     * reusing an existing id can collide with a stored row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getSplash() {
        return splash;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    public String getSplashExtInfo() {
        return splashExtInfo;
    }

    /**
     * Changes only this column in memory. Room matches rows by primary key on update, so the
     * instance must keep its id for the change to reach the same row.
     */
    public void setSplashExtInfo(String splashExtInfo) {
        this.splashExtInfo = splashExtInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Accepts any long, and 0 is what the field holds until this is called.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
