/*
 * Builds ReportConfig objects with event type "0" (DEFAULT_TYPE) from the ad-related beans the app
 * passes around. Each public method takes a new builder from defaultBuilder. When its source
 * object is null it returns a config holding only the event type; otherwise it hands the builder
 * to one fill method in ReportParamsHelper, which maps the fields and calls build(). The class has
 * only static methods, and its private constructor prevents instances.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.bean.EventAdImpl;
import com.hihonor.mms.ads.ipc.bean.download.InstallNotifyBean;
import com.hihonor.mms.ads.ppskit.base.bean.RewardBean;
import com.hihonor.mms.ads.ppskit.base.database.entity.AdTrack;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReportRecord;
import com.hihonor.mms.ads.ppskit.base.startapp.StartAppBean;

import java.util.Objects;

public class EventReportFactory extends ReportParamsHelper {

    /**
     * Event type written into every config built by this class, as the decimal string "0".
     */
    public static final int DEFAULT_TYPE = 0;

    private EventReportFactory() {
    }

    /**
     * Converts DEFAULT_TYPE to text because createBuilder takes the event type as a String.
     */
    private static ReportConfig.ReportConfigBuilder defaultBuilder() {
        return createBuilder(String.valueOf(DEFAULT_TYPE));
    }

    public static ReportConfig createDefault() {
        return defaultBuilder().build();
    }

    /**
     * The four values go straight into the builder as given; nothing is checked or derived.
     */
    public static ReportConfig fromIds(String appVersion, String requestId, int sceneId, int dataType) {
        return fillBasic(defaultBuilder(), appVersion, requestId, sceneId, dataType);
    }

    /**
     * Fills only what an AdTrack supplies. Its ad id goes into the device type slot and its
     * request id into the request id. App version is the empty string, scene id is -1 and data
     * type is 0.
     */
    public static ReportConfig fromTrack(AdTrack track) {
        ReportConfig.ReportConfigBuilder builder = defaultBuilder();
        // Set before fillBasic because fillBasic ends with build(); a value set after that call
        // would not reach the returned config.
        builder.setDeviceType(track.getAdId());
        return fillBasic(builder, "", track.getRequestId(), -1, 0);
    }

    public static ReportConfig fromIdsExtended(String appVersion, String requestId, int sceneId, int dataType,
                                               String thirdPlatformId, String brandType) {
        return fillExtended(defaultBuilder(), appVersion, requestId, sceneId, dataType,
                thirdPlatformId, brandType);
    }

    public static ReportConfig fromReward(RewardBean bean) {
        if (Objects.isNull(bean)) {
            return defaultBuilder().build();
        }
        return fillReward(defaultBuilder(), bean);
    }

    public static ReportConfig fromInstallNotify(InstallNotifyBean bean) {
        if (Objects.isNull(bean)) {
            return defaultBuilder().build();
        }
        return fillInstallNotify(defaultBuilder(), bean);
    }

    public static ReportConfig fromSdkBean(StartAppBean startAppBean) {
        if (Objects.isNull(startAppBean)) {
            return defaultBuilder().build();
        }
        return fillSdkBean(defaultBuilder(), startAppBean);
    }

    public static ReportConfig fromDownloadInfo(AdDIInfo info) {
        if (Objects.isNull(info)) {
            return defaultBuilder().build();
        }
        return fillDownloadInfo(defaultBuilder(), info);
    }

    /**
     * The request id comes from the argument, not from adRequest. Scene id and data type come from
     * the request's max count and layout type.
     */
    public static ReportConfig fromBean(AdRequest2 adRequest, String requestId) {
        if (Objects.isNull(adRequest)) {
            return defaultBuilder().build();
        }
        return fillFromBean(defaultBuilder(), adRequest, requestId);
    }

    /**
     * Besides copying the event fields, the fill step derives third platform id and brand type
     * from impl.getAdInfo().
     */
    public static ReportConfig fromEventImpl(EventAdImpl impl) {
        if (Objects.isNull(impl)) {
            return defaultBuilder().build();
        }
        return fillEventImpl(defaultBuilder(), impl);
    }

    /**
     * 获取上报参数
     */
    public static ReportConfig fromEventInfo(ReportRecord reportInfo) {
        // For a non-null record, values land in builder slots chosen by fillEventInfo, not by
        // matching names. For example, the record's retry count becomes the scene id.
        if (Objects.isNull(reportInfo)) {
            return defaultBuilder().build();
        }
        return fillEventInfo(defaultBuilder(), reportInfo);
    }

    public static ReportConfig fromBaseAd(BaseAd ad) {
        if (Objects.isNull(ad)) {
            return defaultBuilder().build();
        }
        return fillBaseAd(defaultBuilder(), ad);
    }

    public static ReportConfig fromBaseAdInfo(BaseAdInfo info) {
        if (Objects.isNull(info)) {
            return defaultBuilder().build();
        }
        return fillBaseAdInfo(defaultBuilder(), info);
    }
}
