/*
 * Builds ReportConfig objects whose event type is "1", using the fill methods inherited from
 * ReportParamsHelper. Each public method starts with a new builder. A null source object yields a
 * config that carries only that event type instead of throwing.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.Objects;

public class AdShowReportFactory extends ReportParamsHelper {

    /**
     * Returns a new builder on every call, so no two reports share builder state.
     */
    private static ReportConfig.ReportConfigBuilder defaultBuilder() {
        return createBuilder("1");
    }

    public static ReportConfig createDefault() {
        return defaultBuilder().build();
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

    public static ReportConfig fromBean(AdRequest2 adRequest, String requestId) {
        if (Objects.isNull(adRequest)) {
            return defaultBuilder().build();
        }
        return fillFromBean(defaultBuilder(), adRequest, requestId);
    }

    /**
     * Sets the same four values as a basic report plus third platform id and brand type. All six
     * are passed through exactly as the caller gives them.
     */
    public static ReportConfig fromIdsExtended(String appVersion, String requestId, int sceneId, int dataType,
                                               String thirdPlatformId, String brandType) {
        return fillExtended(defaultBuilder(), appVersion, requestId, sceneId, dataType,
                thirdPlatformId, brandType);
    }
}
