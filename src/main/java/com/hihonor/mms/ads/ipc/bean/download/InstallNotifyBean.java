/*
 * Holds the details of an installed ad app: ids, package, template and download settings, plus its
 * sequence, abTestId and data source. Only status has a setter. Every other field is read-only
 * here and keeps its Java default (null, 0 or false) unless something else fills it, such as
 * reflection.
 */
package com.hihonor.mms.ads.ipc.bean.download;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * An ad app that finished installing.
 */
public class InstallNotifyBean {
    private String appPackage;
    private String requestId;
    private String adId;
    private int adType;
    private int pkgType;
    private int dataType;
    private String appVersion;
    private String channelInfo;
    private String templateId;
    private int dnComponentStyle;
    private int mediaBidMode;
    private boolean autoOpen;
    private int promotionPurpose;
    private int sequence;
    private String abTestId;
    private int dataSource;
    private String adUnitId;
    private int status;
    /**
     * BeanCopier.copyFields from an AdDIInfo would match appPackage, requestId, adUnitId, adId,
     * status, adInfo and the other fields with the same name and type. It would not fill
     * promotionPurpose, sequence, abTestId or dataSource, because AdDIInfo only derives those
     * through getters.
     */
    private BaseAdInfo adInfo;

    public String getAppPackage() {
        return appPackage;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public int getPkgType() {
        return pkgType;
    }

    public int getDataType() {
        return dataType;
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

    public int getDnComponentStyle() {
        return dnComponentStyle;
    }

    public int getMediaBidMode() {
        return mediaBidMode;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public int getPromotionPurpose() {
        return promotionPurpose;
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

    /**
     * The same request id as getRequestId: the ad's request.
     */
    public String getAdRequestId() {
        return requestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only setter here, so status can change after the other fields are fixed.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public BaseAdInfo getAdInfo() {
        return adInfo;
    }
}
