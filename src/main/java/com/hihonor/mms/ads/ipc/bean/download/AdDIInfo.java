/*
 * Describes one ad app download. setAdInfo takes a BaseAdInfo, keeps it, and copies its ids and
 * download settings into this object's own fields. Those copies are a snapshot taken at that call.
 * In contrast, getSequence, getInstallPkgType, getNewLandingPageType, getAbTestId, getDataSource,
 * getSdkContext and the URL getters read the kept ad info each time they run. The progress side of
 * a download (status, code, msg, process, notify and click sources, scene, mobile-net support) is
 * set through its own setters, and setAdInfo does not touch it.
 */
package com.hihonor.mms.ads.ipc.bean.download;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;

import java.util.Collections;
import java.util.List;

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
    /**
     * code, msg and process start at 0, null and 0.0, and they change only through their setters.
     */
    private int code;
    private String msg;
    private double process;
    private int notifySource;
    private int clickSource;
    private int clickSubType;
    private int scene;
    private boolean supportMobileNet;
    private BaseAdInfo adInfo;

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

    /**
     * The ad this download is for; its ids and download settings are copied into this info.
     */
    public void setAdInfo(BaseAdInfo info) {
        // info must not be null. adInfo is assigned first and info's getters run after that, so a
        // null stores null in adInfo and then throws, leaving the copied fields as they were.
        adInfo = info;
        appPackage = info.getAppPackage();
        requestId = info.getAdRequestId();
        adUnitId = info.getAdUnitId();
        adId = info.getAdId();
        adType = info.getAdType();
        pkgType = info.getPkgType();
        dataType = info.getDataType();
        appVersion = info.getAppVersion();
        channelInfo = info.getChannelInfo();
        templateId = info.getTemplateId();
        dnComponentStyle = info.getDnComponentStyle();
        mediaBidMode = info.getMediaBidMode();
        autoOpen = info.isAutoOpen();
        // The filter is stored as the text String.valueOf makes of it, not in its original type.
        unInstallFilter = String.valueOf(info.getUninstalleFilter());
        buttonDownLoadModel = info.getButtonDownLoadModel();
        graphicDownLoadModel = info.getGraphicDownLoadModel();
    }

    public BaseAdInfo getAdInfo() {
        return adInfo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getProcess() {
        return process;
    }

    public void setProcess(double process) {
        this.process = process;
    }

    public int getNotifySource() {
        return notifySource;
    }

    public void setNotifySource(int notifySource) {
        this.notifySource = notifySource;
    }

    public void setClickSource(int clickSource) {
        this.clickSource = clickSource;
    }

    public int getClickSubType() {
        return clickSubType;
    }

    public void setClickSubType(int clickSubType) {
        this.clickSubType = clickSubType;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSupportMobileNet(boolean supportMobileNet) {
        this.supportMobileNet = supportMobileNet;
    }

    /**
     * 0 when no ad info is set. Otherwise the value is read from the kept ad info on each call, so
     * it follows later changes to that info.
     */
    public int getSequence() {
        return adInfo == null ? 0 : adInfo.getSequence();
    }

    /**
     * Item position and sequence are the same number here; both give 0 before setAdInfo.
     */
    public int getItemPosition() {
        return getSequence();
    }

    public int getInstallPkgType() {
        return adInfo == null ? 0 : adInfo.getInstallPkgType();
    }

    public int getNewLandingPageType() {
        return adInfo == null ? 0 : adInfo.getNewLandingPageType();
    }

    /**
     * null, not an empty string, when no ad info is set.
     */
    public String getAbTestId() {
        return adInfo == null ? null : adInfo.getAbTestId();
    }

    public int getDataSource() {
        return adInfo == null ? 0 : adInfo.getDataSource();
    }

    /**
     * null before setAdInfo, so callers must check it.
     */
    public SdkContext getSdkContext() {
        return adInfo == null ? null : adInfo.getSdkContext();
    }

    /**
     * Returns an empty list only when there is no ad info or the ad info has no TrackUrl. When a
     * TrackUrl exists, its commons list is returned as it is, which may be null.
     */
    public List<String> getCommonUrls() {
        TrackUrl urls = trackUrl();
        return urls == null ? Collections.emptyList() : urls.getCommons();
    }

    /**
     * Same rule as getCommonUrls, applied to the download-start list.
     */
    public List<String> getDownloadStartUrls() {
        TrackUrl urls = trackUrl();
        return urls == null ? Collections.emptyList() : urls.getDownloadStarts();
    }

    public List<String> getDownloadSuccessUrls() {
        TrackUrl urls = trackUrl();
        return urls == null ? Collections.emptyList() : urls.getDownloadSuccess();
    }

    public List<String> getInstallSuccessUrls() {
        TrackUrl urls = trackUrl();
        return urls == null ? Collections.emptyList() : urls.getInstallSuccess();
    }

    /**
     * Shared null guard for the four URL getters: null when there is no ad info, otherwise the ad
     * info's TrackUrl, which may itself be null.
     */
    private TrackUrl trackUrl() {
        return adInfo == null ? null : adInfo.getTrackUrl();
    }
}
