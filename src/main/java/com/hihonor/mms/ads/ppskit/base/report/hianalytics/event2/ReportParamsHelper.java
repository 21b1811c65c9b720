/*
 * Holds the shared field mappings that turn ad, download, install, reward, start-app, request and
 * stored report objects into a ReportConfig. A factory first calls createBuilder to fix the event
 * type. It then passes the builder to one fill method, which copies the source's getters into
 * builder setters and calls build(). Each fill method also accepts a null source and builds only
 * what the builder already holds. The slot a value lands in is set by each mapping, not by
 * matching names, so the same getter can feed different slots in different methods.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.bean.EventAdImpl;
import com.hihonor.mms.ads.ipc.bean.download.InstallNotifyBean;
import com.hihonor.mms.ads.ppskit.base.bean.RewardBean;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReportRecord;
import com.hihonor.mms.ads.ppskit.base.startapp.StartAppBean;

import java.util.Objects;

/**
 * 公共方法复用
 */
class ReportParamsHelper {

    /**
     * Sets only the event type; the caller adds everything else through a fill method before
     * building.
     */
    static ReportConfig.ReportConfigBuilder createBuilder(String eventType) {
        return new ReportConfig.ReportConfigBuilder().setEventType(eventType);
    }

    /**
     * Copies four plain values and builds. Nothing is derived or checked, so null strings are
     * passed on as given.
     */
    static ReportConfig fillBasic(ReportConfig.ReportConfigBuilder builder,
                                  String appVersion, String requestId, int sceneId, int dataType) {
        return builder.setAppVersion(appVersion)
                .setRequestId(requestId)
                .setSceneId(sceneId)
                .setDataType(dataType)
                .build();
    }

    /**
     * Same as fillBasic plus third platform id and brand type. Here both come from the caller,
     * instead of being derived from an ad info object as in fillBaseAd.
     */
    static ReportConfig fillExtended(ReportConfig.ReportConfigBuilder builder,
                                     String appVersion, String requestId, int sceneId, int dataType,
                                     String thirdPlatformId, String brandType) {
        return builder.setAppVersion(appVersion)
                .setRequestId(requestId)
                .setSceneId(sceneId)
                .setDataType(dataType)
                .setThirdPlatformId(thirdPlatformId)
                .setBrandType(brandType)
                .build();
    }

    /**
     * Maps a RewardBean. It sets no OS type, network type, render mode, session id or platform
     * fields, so those keep whatever the builder holds. Channel info goes to time zone, template
     * id to region, auto open to debug mode, data source to retry count, and A/B test id to trace
     * id.
     */
    static ReportConfig fillReward(ReportConfig.ReportConfigBuilder builder, RewardBean bean) {
        // A null source returns what the builder already holds, normally just the event type, so
        // callers outside the factories may pass null as well.
        if (Objects.isNull(bean)) {
            return builder.build();
        }
        return builder.setSceneId(bean.getAdType())
                .setRequestId(bean.getAdRequestId())
                .setDeviceType(bean.getAdId())
                .setDataType(bean.getDataType())
                .setAppPackage(bean.getAppPackage())
                .setTimeZone(bean.getChannelInfo())
                .setAppVersionName(bean.getAppVersion())
                .setRegion(bean.getTemplateId())
                .setDebugMode(bean.getAutoOpen())
                .setMediaBidMode(bean.getMediaBidMode())
                .setDnComponentStyle(bean.getDnComponentStyle())
                .setRetryCount(bean.getDataSource())
                .setTraceId(bean.getAbTestId())
                .build();
    }

    /**
     * Maps an InstallNotifyBean. Compared with fillReward, it also fills OS type from the package
     * type and network type from the promotion purpose, and takes debug mode from isAutoOpen.
     */
    static ReportConfig fillInstallNotify(ReportConfig.ReportConfigBuilder builder, InstallNotifyBean bean) {
        if (Objects.isNull(bean)) {
            return builder.build();
        }
        return builder.setSceneId(bean.getAdType())
                .setRequestId(bean.getRequestId())
                .setDeviceType(bean.getAdId())
                .setOsType(bean.getPkgType())
                .setNetworkType(bean.getPromotionPurpose())
                .setDebugMode(bean.isAutoOpen())
                .setDataType(bean.getDataType())
                .setAppPackage(bean.getAppPackage())
                .setAppVersionName(bean.getAppVersion())
                .setTimeZone(bean.getChannelInfo())
                .setRegion(bean.getTemplateId())
                .setDnComponentStyle(bean.getDnComponentStyle())
                .setRetryCount(bean.getDataSource())
                .setMediaBidMode(bean.getMediaBidMode())
                .setTraceId(bean.getAbTestId())
                .build();
    }

    /**
     * Maps a StartAppBean. It leaves time zone unset but fills session id from the uninstall
     * filter, which the reward and install mappings do not set.
     */
    static ReportConfig fillSdkBean(ReportConfig.ReportConfigBuilder builder, StartAppBean startAppBean) {
        if (Objects.isNull(startAppBean)) {
            return builder.build();
        }
        return builder.setSceneId(startAppBean.getAdType())
                .setRequestId(startAppBean.getRequestId())
                .setDeviceType(startAppBean.getAdId())
                .setOsType(startAppBean.getPkgType())
                .setNetworkType(startAppBean.getPromotionPurpose())
                .setDebugMode(startAppBean.isAutoOpen())
                .setRegion(startAppBean.getTemplateId())
                .setMediaBidMode(startAppBean.getMediaBidMode())
                .setDataType(startAppBean.getDataType())
                .setAppPackage(startAppBean.getAppPackage())
                .setAppVersionName(startAppBean.getAppVersion())
                .setDnComponentStyle(startAppBean.getDnComponentStyle())
                .setSessionId(startAppBean.getUnInstallFilter())
                .setTraceId(startAppBean.getAbTestId())
                .setRetryCount(startAppBean.getDataSource())
                .build();
    }

    /**
     * Maps an AdDIInfo. This is the only mapping here that fills page size and timeout, taken from
     * the button and graphic download models. It sets no network type.
     */
    static ReportConfig fillDownloadInfo(ReportConfig.ReportConfigBuilder builder, AdDIInfo info) {
        if (Objects.isNull(info)) {
            return builder.build();
        }
        return builder.setSceneId(info.getAdType())
                .setRequestId(info.getRequestId())
                .setDeviceType(info.getAdId())
                .setOsType(info.getPkgType())
                .setDataType(info.getDataType())
                .setAppPackage(info.getAppPackage())
                .setAppVersionName(info.getAppVersion())
                .setDebugMode(info.isAutoOpen())
                .setRegion(info.getTemplateId())
                .setMediaBidMode(info.getMediaBidMode())
                .setTimeZone(info.getChannelInfo())
                .setDnComponentStyle(info.getDnComponentStyle())
                .setSessionId(info.getUnInstallFilter())
                .setTraceId(info.getAbTestId())
                .setRetryCount(info.getDataSource())
                .setPageSize(info.getButtonDownLoadModel())
                .setTimeout(info.getGraphicDownLoadModel())
                .build();
    }

    /**
     * Maps a BaseAd, deriving the two platform fields from its ad info rather than reading them
     * from the ad.
     */
    static ReportConfig fillBaseAd(ReportConfig.ReportConfigBuilder builder, BaseAd ad) {
        if (Objects.isNull(ad)) {
            return builder.build();
        }
        // Computed before the builder chain because brand type is looked up from this id, so these
        // two lines must stay in this order.
        String thirdPlatformId = EventParamBuilder.getThirdPlatformId(ad.getAdInfo());
        String brandType = EventParamBuilder.getBrandType(thirdPlatformId);
        // Render mode is set only by this mapping and the BaseAdInfo and EventAdImpl mappings; the
        // others leave it unset.
        return builder.setSceneId(ad.getAdType())
                .setRequestId(ad.getRequestId())
                .setDeviceType(ad.getAdId())
                .setOsType(ad.getPkgType())
                .setNetworkType(ad.getPromotionPurpose())
                .setDataType(ad.getDataType())
                .setDebugMode(ad.isAutoOpen())
                .setAppPackage(ad.getAppPackage())
                .setAppVersionName(ad.getAppVersion())
                .setTimeZone(ad.getChannelInfo())
                .setRegion(ad.getTemplateId())
                .setMediaBidMode(ad.getMediaBidMode())
                .setRenderMode(ad.getRenderMode())
                .setDnComponentStyle(ad.getDnComponentStyle())
                .setSessionId(ad.getUnInstallFilter())
                .setTraceId(ad.getAbTestId())
                .setRetryCount(ad.getDataSource())
                .setThirdPlatformId(thirdPlatformId)
                .setBrandType(brandType)
                .build();
    }

    /**
     * Mirrors fillBaseAd for BaseAdInfo. Here the info object itself feeds the platform id lookup,
     * and the request id comes from getAdRequestId.
     */
    static ReportConfig fillBaseAdInfo(ReportConfig.ReportConfigBuilder builder, BaseAdInfo info) {
        if (Objects.isNull(info)) {
            return builder.build();
        }
        String thirdPlatformId = EventParamBuilder.getThirdPlatformId(info);
        String brandType = EventParamBuilder.getBrandType(thirdPlatformId);
        // Session id is passed through String.valueOf here, while the other mappings pass their
        // uninstall filter value as it is returned.
        return builder.setSceneId(info.getAdType())
                .setRequestId(info.getAdRequestId())
                .setDeviceType(info.getAdId())
                .setOsType(info.getPkgType())
                .setNetworkType(info.getPromotionPurpose())
                .setDebugMode(info.isAutoOpen())
                .setDataType(info.getDataType())
                .setAppPackage(info.getAppPackage())
                .setAppVersionName(info.getAppVersion())
                .setTimeZone(info.getChannelInfo())
                .setRegion(info.getTemplateId())
                .setMediaBidMode(info.getMediaBidMode())
                .setRenderMode(info.getRenderMode())
                .setDnComponentStyle(info.getDnComponentStyle())
                .setSessionId(String.valueOf(info.getUninstalleFilter()))
                .setTraceId(info.getAbTestId())
                .setRetryCount(info.getDataSource())
                .setThirdPlatformId(thirdPlatformId)
                .setBrandType(brandType)
                .build();
    }

    /**
     * Maps an AdRequest2 into only four slots. Scene id comes from getMaxCount, data type from
     * getLayoutType, and the request id from the argument rather than from adRequest.
     */
    static ReportConfig fillFromBean(ReportConfig.ReportConfigBuilder builder, AdRequest2 adRequest, String requestId) {
        if (Objects.isNull(adRequest)) {
            return builder.build();
        }
        return builder.setSceneId(adRequest.getMaxCount())
                .setAppVersion(adRequest.getAppVersion())
                .setRequestId(requestId)
                .setDataType(adRequest.getLayoutType())
                .build();
    }

    /**
     * Maps an EventAdImpl into the same set of slots as fillBaseAd. The platform fields are
     * derived from impl.getAdInfo().
     */
    static ReportConfig fillEventImpl(ReportConfig.ReportConfigBuilder builder, EventAdImpl impl) {
        if (Objects.isNull(impl)) {
            return builder.build();
        }
        // As in fillBaseAd, the id must be computed first because brand type is derived from it.
        String thirdPlatformId = EventParamBuilder.getThirdPlatformId(impl.getAdInfo());
        String brandType = EventParamBuilder.getBrandType(thirdPlatformId);
        return builder.setSceneId(impl.getAdType())
                .setRequestId(impl.getRequestId())
                .setDeviceType(impl.getAdId())
                .setOsType(impl.getPkgType())
                .setNetworkType(impl.getPromotionPurpose())
                .setDebugMode(impl.isAutoOpen())
                .setDataType(impl.getDataType())
                .setAppPackage(impl.getAppPackage())
                .setAppVersionName(impl.getAppVersion())
                .setTimeZone(impl.getChannelInfo())
                .setRegion(impl.getTemplateId())
                .setMediaBidMode(impl.getMediaBidMode())
                .setRenderMode(impl.getRenderMode())
                .setDnComponentStyle(impl.getDnComponentStyle())
                .setSessionId(impl.getUnInstallFilter())
                .setTraceId(impl.getAbTestId())
                .setRetryCount(impl.getDataSource())
                .setThirdPlatformId(thirdPlatformId)
                .setBrandType(brandType)
                .build();
    }

    /**
     * Maps a stored ReportRecord into differently named slots: retry count to scene id, service id
     * to request id, report URL to device type, SDK level to OS type, bucket to network type,
     * locale to third platform id, channel to app package, and caller id to app version name.
     * Platform fields are copied, not derived, and model is set only here.
     */
    static ReportConfig fillEventInfo(ReportConfig.ReportConfigBuilder builder, ReportRecord record) {
        if (Objects.isNull(record)) {
            return builder.build();
        }
        // The timestamp is turned into text with String.valueOf and stored in the time zone slot,
        // and the region code goes to session id.
        return builder.setSceneId(record.getRetryCount())
                .setRequestId(record.getServiceId())
                .setDeviceType(record.getReportUrl())
                .setAppVersion(record.getAppVersion())
                .setOsType(record.getSdkLevel())
                .setNetworkType(record.getBucket())
                .setModel(record.getModel())
                .setThirdPlatformId(record.getLocale())
                .setBrandType(record.getBrandType())
                .setAppPackage(record.getChannel())
                .setAppVersionName(record.getCallerId())
                .setTimeZone(String.valueOf(record.getTimestamp()))
                .setDnComponentStyle(record.getDnComponentStyle())
                .setSessionId(record.getRegionCode())
                .build();
    }

}
