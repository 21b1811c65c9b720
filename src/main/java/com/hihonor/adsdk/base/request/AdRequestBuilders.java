/*
 * Static helpers that finish an AdEventInfo.Builder: createRequest starts one with a request type,
 * and each fill or from method copies a fixed set of values onto it and calls build(). Each from
 * method reads its fields off one source type, and a null source yields the builder built with
 * only what it already held, such as the request type. The sources give different subsets: install
 * notifications carry no uninstall filter or render mode, download info adds button and graphic
 * download models but no promotion purpose, and both ad types add render mode. The class is
 * package-private, and AdRequestFacade subclasses it to reach these statics.
 */
package com.hihonor.adsdk.base.request;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.params.info.AdInfo;
import com.hihonor.adsdk.base.h.e.report.event.AdEventInfo;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ipc.bean.download.InstallNotifyBean;

import java.util.Objects;

class AdRequestBuilders {

    /**
     * Every request starts from this builder, and the request type it sets is the only field
     * present before the fill or from step.
     */
    static AdEventInfo.Builder createRequest(String requestCode) {
        return new AdEventInfo.Builder().setRequestType(requestCode);
    }

    /**
     * Minimal event: the slot id becomes the ad unit key and mediaRequestId is stored as the data
     * type.
     */
    static AdEventInfo fillBasic(AdEventInfo.Builder b, String slotId, String requestId,
        int adType, int mediaRequestId) {
        return b
            .setAdUnitKey(slotId)
            .setRequestId(requestId)
            .setAdType(adType)
            .setDataType(mediaRequestId)
            .build();
    }

    /**
     * Sets the same four fields as fillBasic, plus mediaId as the description and recallToken as
     * the extra.
     */
    static AdEventInfo fillExtended(AdEventInfo.Builder b, String slotId, String requestId,
        int adType, int mediaRequestId, String mediaId, String recallToken) {
        return b
            .setAdUnitKey(slotId)
            .setRequestId(requestId)
            .setAdType(adType)
            .setDataType(mediaRequestId)
            .setDescription(mediaId)
            .setExtra(recallToken)
            .build();
    }

    /**
     * Parameters land in fields with other names: sourceAdId becomes the ad id, resType the
     * package type, encryptType the promotion purpose and bidModel the data type. No ad unit key
     * is set here.
     */
    static AdEventInfo fillDetailed(AdEventInfo.Builder b, int adType, String requestId,
        String sourceAdId, int resType, int encryptType, int bidModel) {
        return b
            .setAdType(adType)
            .setRequestId(requestId)
            .setAdId(sourceAdId)
            .setPkgType(resType)
            .setPromotionPurpose(encryptType)
            .setDataType(bidModel)
            .build();
    }

    /**
     * Copies the notification's ad identity, app and display fields one to one, including the
     * auto-open flag.
     */
    static AdEventInfo fromInstallNotify(AdEventInfo.Builder builder, InstallNotifyBean installNotifyBean) {
        if (Objects.isNull(installNotifyBean)) {
            return builder.build();
        }
        return builder
                .setAdType(installNotifyBean.getAdType())
                .setRequestId(installNotifyBean.getRequestId())
                .setAdId(installNotifyBean.getAdId())
                .setPkgType(installNotifyBean.getPkgType())
                .setPromotionPurpose(installNotifyBean.getPromotionPurpose())
                .setDataType(installNotifyBean.getDataType())
                .setAppPackage(installNotifyBean.getAppPackage())
                .setAppVersion(installNotifyBean.getAppVersion())
                .setChannelInfo(installNotifyBean.getChannelInfo())
                .setTemplateId(installNotifyBean.getTemplateId())
                .setDnComponentStyle(installNotifyBean.getDnComponentStyle())
                .setMediaBidMode(installNotifyBean.getMediaBidMode())
                .setAutoOpen(installNotifyBean.isAutoOpen())
                .build();
    }

    /**
     * Ends with the two download models, which only this source and no other supplies.
     */
    static AdEventInfo fromAdDiInfo(AdEventInfo.Builder builder, AdDIInfo baseAdInfo) {
        if (Objects.isNull(baseAdInfo)) {
            return builder.build();
        }
        return builder
                .setAdType(baseAdInfo.getAdType())
                .setRequestId(baseAdInfo.getRequestId())
                .setAdId(baseAdInfo.getAdId())
                .setPkgType(baseAdInfo.getPkgType())
                .setDataType(baseAdInfo.getDataType())
                .setAppPackage(baseAdInfo.getAppPackage())
                .setAppVersion(baseAdInfo.getAppVersion())
                .setChannelInfo(baseAdInfo.getChannelInfo())
                .setTemplateId(baseAdInfo.getTemplateId())
                .setUnInstallFilter(baseAdInfo.getUnInstallFilter())
                .setDnComponentStyle(baseAdInfo.getDnComponentStyle())
                .setMediaBidMode(baseAdInfo.getMediaBidMode())
                .setAutoOpen(baseAdInfo.isAutoOpen())
                .setButtonDownLoadModel(baseAdInfo.getButtonDownLoadModel())
                .setGraphicDownLoadModel(baseAdInfo.getGraphicDownLoadModel())
                .build();
    }

    /**
     * This mapping does not go name for name: AdInfo getters feed builder fields with different
     * names, so check each pairing before moving one. Channel info is the source type passed
     * through String.valueOf, so a source type of 3 is sent as "3", and the same value is also set
     * unchanged as the data type.
     */
    static AdEventInfo fromAdData(AdEventInfo.Builder builder, AdInfo adData) {
        if (Objects.isNull(adData)) {
            return builder.build();
        }
        return builder
            .setAdType(adData.getShowType())
            .setRequestId(adData.getContentType())
            .setAdId(adData.getCtaText())
            .setPromotionPurpose(adData.getClickUrl())
            .setPkgType(adData.getPriority())
            .setPromotionPurpose(adData.getMediaType())
            .setMediaRequestId(adData.getAppVersion())
            .setDescription(adData.getDescription())
            .setUnInstallFilter(adData.getEncryptedToken())
            .setExtra(adData.getPackageSign())
            .setDataType(adData.getSourceType())
            .setAppVersion(adData.getReportUrl())
            .setChannelInfo(String.valueOf(adData.getSourceType()))
            .build();
    }

    /**
     * Copies the ad's fields under matching names, and this is one of the two sources that also
     * sets the render mode.
     */
    static AdEventInfo fromBaseAd(AdEventInfo.Builder builder, BaseAd baseAd) {
        if (Objects.isNull(baseAd)) {
            return builder.build();
        }
        return builder
                .setAdType(baseAd.getAdType())
                .setRequestId(baseAd.getRequestId())
                .setAdId(baseAd.getAdId())
                .setPkgType(baseAd.getPkgType())
                .setPromotionPurpose(baseAd.getPromotionPurpose())
                .setDataType(baseAd.getDataType())
                .setAppPackage(baseAd.getAppPackage())
                .setAppVersion(baseAd.getAppVersion())
                .setChannelInfo(baseAd.getChannelInfo())
                .setTemplateId(baseAd.getTemplateId())
                .setUnInstallFilter(baseAd.getUnInstallFilter())
                .setDnComponentStyle(baseAd.getDnComponentStyle())
                .setMediaBidMode(baseAd.getMediaBidMode())
                .setAutoOpen(baseAd.isAutoOpen())
                .setRenderMode(baseAd.getRenderMode())
                .build();
    }

    /**
     * Unlike fromBaseAd, the request id comes from getAdRequestId, and the uninstall filter is
     * turned into text with String.valueOf before it is set.
     */
    static AdEventInfo fromBaseAdInfo(AdEventInfo.Builder builder, BaseAdInfo baseAdInfo) {
        if (Objects.isNull(baseAdInfo)) {
            return builder.build();
        }
        return builder
                .setAdType(baseAdInfo.getAdType())
                .setRequestId(baseAdInfo.getAdRequestId())
                .setAdId(baseAdInfo.getAdId())
                .setPkgType(baseAdInfo.getPkgType())
                .setPromotionPurpose(baseAdInfo.getPromotionPurpose())
                .setDataType(baseAdInfo.getDataType())
                .setAppPackage(baseAdInfo.getAppPackage())
                .setAppVersion(baseAdInfo.getAppVersion())
                .setChannelInfo(baseAdInfo.getChannelInfo())
                .setTemplateId(baseAdInfo.getTemplateId())
                .setUnInstallFilter(String.valueOf(baseAdInfo.getUninstalleFilter()))
                .setDnComponentStyle(baseAdInfo.getDnComponentStyle())
                .setMediaBidMode(baseAdInfo.getMediaBidMode())
                .setAutoOpen(baseAdInfo.isAutoOpen())
                .setRenderMode(baseAdInfo.getRenderMode())
                .build();
    }

}
