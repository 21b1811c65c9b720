/*
 * Public entry point for building AdEventInfo objects: each method starts a builder with request
 * type "0" through baseRequest and hands it to the matching helper inherited from
 * AdRequestBuilders. buildEmpty returns just that request type, the build methods take raw values,
 * and the for methods copy from one source object each. The for methods check for a null source
 * before delegating and return the same bare event the helpers would.
 */
package com.hihonor.adsdk.base.request;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.params.info.AdInfo;
import com.hihonor.adsdk.base.h.e.report.event.AdEventInfo;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ipc.bean.download.InstallNotifyBean;

import java.util.Objects;

public class AdRequestFacade extends AdRequestBuilders {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AdRequestFacade() {
    }

    /**
     * Each call creates a new builder, so no two events share builder state.
     */
    private static AdEventInfo.Builder baseRequest() {
        return createRequest("0");
    }

    public static AdEventInfo buildEmpty() {
        return baseRequest().build();
    }

    public static AdEventInfo buildBasic(String slotId, String requestId, int adType, int mediaRequestId) {
        return fillBasic(baseRequest(), slotId, requestId, adType, mediaRequestId);
    }

    public static AdEventInfo buildExtended(String slotId, String requestId, int adType, int mediaRequestId, String mediaId, String recallToken) {
        return fillExtended(baseRequest(), slotId, requestId, adType, mediaRequestId, mediaId, recallToken);
    }

    public static AdEventInfo buildDetailed(int adType, String requestId, String sourceAdId, int resType, int encryptType, int bidModel) {
        return fillDetailed(baseRequest(), adType, requestId, sourceAdId, resType, encryptType, bidModel);
    }

    /**
     * A null bean gives an event holding only the request type "0", the same result as buildEmpty.
     */
    public static AdEventInfo forInstallNotify(InstallNotifyBean installNotifyBean) {
        if (Objects.isNull(installNotifyBean)) {
            return baseRequest().build();
        }
        return fromInstallNotify(baseRequest(), installNotifyBean);
    }

    public static AdEventInfo forAdDiInfo(AdDIInfo baseAdInfo) {
        if (Objects.isNull(baseAdInfo)) {
            return baseRequest().build();
        }
        return fromAdDiInfo(baseRequest(), baseAdInfo);
    }

    public static AdEventInfo forAdData(AdInfo adData) {
        if (Objects.isNull(adData)) {
            return baseRequest().build();
        }
        return fromAdData(baseRequest(), adData);
    }

    public static AdEventInfo forBaseAd(BaseAd baseAd) {
        if (Objects.isNull(baseAd)) {
            return baseRequest().build();
        }
        return fromBaseAd(baseRequest(), baseAd);
    }

    public static AdEventInfo forBaseAdInfo(BaseAdInfo baseAdInfo) {
        if (Objects.isNull(baseAdInfo)) {
            return baseRequest().build();
        }
        return fromBaseAdInfo(baseRequest(), baseAdInfo);
    }

}
