/*
 * Wraps one BaseAdInfo and answers every BaseAd getter by calling the matching getter on it.
 * Nothing is copied at construction, so each call reads the info's current value.
 */
package com.hihonor.adsdk.base.api;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.CouponInfo;
import com.hihonor.mms.ads.ipc.bean.ExpandAsset;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;

/**
 * A BaseAd over the ad info the service sent.
 */
public class BaseAdImpl implements BaseAd {
    /**
     * Final and set once; every getter dereferences it, so a null info makes them throw
     * NullPointerException.
     */
    private final BaseAdInfo adInfo;
    private int itemPosition;

    public BaseAdImpl(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    @Override
    public BaseAdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * Not part of BaseAd, so it is reachable only through a BaseAdImpl reference.
     */
    public TrackUrl getTrackUrl() {
        return adInfo.getTrackUrl();
    }

    public int getItemPosition() {
        return itemPosition;
    }

    @Override
    public String getAdId() {
        return adInfo.getAdId();
    }

    @Override
    public String getRequestId() {
        // The info names this value getAdRequestId; this maps it to the BaseAd name getRequestId.
        return adInfo.getAdRequestId();
    }

    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Override
    public int getAdType() {
        return adInfo.getAdType();
    }

    @Override
    public int getPromotionPurpose() {
        return adInfo.getPromotionPurpose();
    }

    @Override
    public int getPkgType() {
        return adInfo.getPkgType();
    }

    @Override
    public int getDataType() {
        return adInfo.getDataType();
    }

    @Override
    public String getAppPackage() {
        return adInfo.getAppPackage();
    }

    @Override
    public String getAppVersion() {
        return adInfo.getAppVersion();
    }

    @Override
    public String getChannelInfo() {
        return adInfo.getChannelInfo();
    }

    @Override
    public String getTemplateId() {
        return adInfo.getTemplateId();
    }

    @Override
    public int getDnComponentStyle() {
        return adInfo.getDnComponentStyle();
    }

    @Override
    public int getMediaBidMode() {
        return adInfo.getMediaBidMode();
    }

    @Override
    public int getRenderMode() {
        return adInfo.getRenderMode();
    }

    @Override
    public String getUnInstallFilter() {
        // String.valueOf converts the info's value to the String that BaseAd declares. If that
        // value is a null reference, the result is the text "null", not null.
        return String.valueOf(adInfo.getUninstalleFilter());
    }

    @Override
    public boolean isAutoOpen() {
        return adInfo.isAutoOpen();
    }

    @Override
    public ExpandAsset getExpandAsset() {
        return adInfo.getExpandAsset();
    }

    @Override
    public CouponInfo getCouponInfo() {
        return adInfo.getCouponInfo();
    }
}
