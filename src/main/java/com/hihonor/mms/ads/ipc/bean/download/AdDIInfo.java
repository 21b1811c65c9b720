package com.hihonor.mms.ads.ipc.bean.download;

/**
 * An ad app download and its state.
 */
public class AdDIInfo {
    private String appPackage;
    private String requestId;
    private String adUnitId;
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
    private int status;
    private String unInstallFilter;
    private int buttonDownLoadModel;
    private int graphicDownLoadModel;
    private int sequence;
    private int itemPosition;
    private int newLandingPageType;
    private String abTestId;
    private int dataSource;

    public String getAppPackage() {
        return appPackage;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdUnitId() {
        return adUnitId;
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

    public int getStatus() {
        return status;
    }

    public String getUnInstallFilter() {
        return unInstallFilter;
    }

    public int getButtonDownLoadModel() {
        return buttonDownLoadModel;
    }

    public int getGraphicDownLoadModel() {
        return graphicDownLoadModel;
    }

    public int getSequence() {
        return sequence;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getNewLandingPageType() {
        return newLandingPageType;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public int getDataSource() {
        return dataSource;
    }
}
