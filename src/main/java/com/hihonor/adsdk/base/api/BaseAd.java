/*
 * Read-only access to one ad's data, where each getter returns a single value of the ad.
 * BaseAdImpl answers them all by reading the BaseAdInfo it wraps, and getAdInfo gives that whole
 * object.
 */
package com.hihonor.adsdk.base.api;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.CouponInfo;
import com.hihonor.mms.ads.ipc.bean.ExpandAsset;

/**
 * Read access to one ad's data.
 */
public interface BaseAd {
    BaseAdInfo getAdInfo();

    String getAdId();

    String getRequestId();

    String getAdUnitId();

    int getAdType();

    int getPromotionPurpose();

    int getPkgType();

    int getDataType();

    String getAppPackage();

    String getAppVersion();

    String getChannelInfo();

    String getTemplateId();

    int getDnComponentStyle();

    int getMediaBidMode();

    int getRenderMode();

    String getUnInstallFilter();

    boolean isAutoOpen();

    ExpandAsset getExpandAsset();

    CouponInfo getCouponInfo();
}
