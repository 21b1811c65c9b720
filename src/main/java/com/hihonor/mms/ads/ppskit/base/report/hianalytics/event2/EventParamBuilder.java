/*
 * Fills a map of analytics event parameters and classifies event id strings. fillEventParams is
 * the entry point. It stamps the time and adds the third-party platform id and brand type from
 * getThirdPlatformId and getBrandType unless the caller already set one. It adds platform keys
 * when isPlatformEvent matches the id, then copies ad fields from BaseAdInfo. getCategoryCode and
 * getFormatCode map event ids to 0, 1 or -1 apart from this path, and all methods are static with
 * no shared state.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2;

import android.text.TextUtils;

import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.ThirdAdExt;

import java.util.LinkedHashMap;

public class EventParamBuilder {
    /**
     * Mutates and returns the caller's map, or a new one when null is passed. A key already
     * present keeps its insertion position but gets the new value, since LinkedHashMap.put
     * replaces a value without reordering.
     */
    public static LinkedHashMap<String, String> fillEventParams(
            String eventId, LinkedHashMap<String, String> eventParams, BaseAdInfo baseAdInfo) {
        if (eventParams == null) {
            eventParams = new LinkedHashMap<>();
        }

        // This key is overwritten on every call, so a reused map reports the latest fill time.
        eventParams.put("event_time", String.valueOf(System.currentTimeMillis()));
        // The guard lets a caller-supplied third_platform_id survive, and brand_type is then left
        // as the caller had it rather than derived. With a null BaseAdInfo this branch writes
        // "1000" and "hn".
        if (!eventParams.containsKey("third_platform_id")) {
            String thirdPlatformId = getThirdPlatformId(baseAdInfo);
            eventParams.put("third_platform_id", thirdPlatformId);
            eventParams.put("brand_type", getBrandType(thirdPlatformId));
        }

        eventParams.put("sdk_channel", "0");
        // Only ids listed in isPlatformEvent get the p, s and id keys. For "8817000027" id becomes
        // "900000700", and for "8817000004" it becomes "900000701".
        if (isPlatformEvent(eventId)) {
            eventParams.put("p", "AdPlatform");
            eventParams.put("s", "ad-platform-sdk");
            eventParams.put("id", getAdPlatformId(eventId));
        }

        // These puts replace same-named keys already in the map, such as adunit_id or app_package
        // from AdReportParams.buildAdParams. With a null BaseAdInfo the map keeps whatever ad keys
        // it had.
        if (baseAdInfo != null) {
            eventParams.put("adunit_id", baseAdInfo.getAdUnitId());
            eventParams.put("ad_type", String.valueOf(baseAdInfo.getAdType()));
            eventParams.put("request_id", baseAdInfo.getAdRequestId());
            eventParams.put("ad_id", baseAdInfo.getAdId());
            eventParams.put("pkg_type", String.valueOf(baseAdInfo.getPkgType()));
            eventParams.put("promotion_purpose",
                    String.valueOf(baseAdInfo.getPromotionPurpose()));
            eventParams.put("dataType", String.valueOf(baseAdInfo.getDataType()));
            eventParams.put("app_package", baseAdInfo.getAppPackage());
            eventParams.put("app_version", baseAdInfo.getAppVersion());
            eventParams.put("channel_info", baseAdInfo.getChannelInfo());
            eventParams.put("uninstalle_filter",
                    String.valueOf(baseAdInfo.getUninstalleFilter()));
            eventParams.put("template_id", baseAdInfo.getTemplateId());
            eventParams.put("dn_component_style",
                    String.valueOf(baseAdInfo.getDnComponentStyle()));
            eventParams.put("media_bid_mode",
                    String.valueOf(baseAdInfo.getMediaBidMode()));
            eventParams.put("auto_open", String.valueOf(baseAdInfo.isAutoOpen()));
            eventParams.put("render_mode", String.valueOf(baseAdInfo.getRenderMode()));
        }

        return eventParams;
    }

    /**
     * Only the exact string "2" yields "csj", and any other id, such as the default "1000", yields
     * "hn". A null argument would throw, but the fillEventParams path never passes null because
     * getThirdPlatformId never returns it.
     */
    public static String getBrandType(String str) {
        return str.equals("2") ? "csj" : "hn";
    }

    /**
     * Returns 0 or 1 for listed ids and -1 for any other, and a null id throws
     * NullPointerException because switching on a String calls hashCode. For example, "8817000004"
     * gives 0 here but 1 from getFormatCode, while "8817000014" gives 1 here and 0 there.
     */
    public static int getCategoryCode(String str) {
        switch (str) {
            case "8817000004":
            case "8817000005":
            case "8817000006":
            case "8817000021":
            case "8817000022":
            case "8817000023":
            case "8817000024":
            case "8817000027":
            case "8817000029":
            case "8817000030":
            case "8817000038":
            case "8817000040":
            case "8817000047":
            case "8817000048":
            case "8817000051":
            case "8817000052":
            case "8817000057":
            case "8817000058":
            case "8817000062":
            case "8817000066":
            case "8817000067":
            case "8817000068":
                return 0;
            case "8817000014":
            case "8817000028":
            case "8817000032":
            case "8817000039":
            case "8817000050":
            case "8817000053":
            case "8817000059":
            case "8817000064":
            case "8817000077":
                return 1;
            default:
                return -1;
        }
    }

    /**
     * Uses its own grouping of ids, with anything unlisted giving -1. For example, "8817000038"
     * gives 0 both here and in getCategoryCode.
     */
    public static int getFormatCode(String str) {
        switch (str) {
            case "8817000004":
            case "8817000005":
            case "8817000006":
            case "8817000021":
            case "8817000022":
            case "8817000023":
            case "8817000024":
            case "8817000027":
            case "8817000029":
            case "8817000030":
            case "8817000040":
            case "8817000047":
            case "8817000048":
            case "8817000050":
            case "8817000051":
            case "8817000052":
            case "8817000057":
            case "8817000058":
            case "8817000062":
            case "8817000064":
            case "8817000066":
            case "8817000067":
            case "8817000068":
                return 1;
            case "8817000014":
            case "8817000028":
            case "8817000032":
            case "8817000038":
            case "8817000039":
            case "8817000053":
            case "8817000059":
            case "8817000077":
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Decides whether fillEventParams adds the p, s and id keys. An id can be classified by
     * getCategoryCode without being listed here, as "8817000038" is.
     */
    private static boolean isPlatformEvent(String str) {
        switch (str) {
            case "8817000004":
            case "8817000005":
            case "8817000006":
            case "8817000014":
            case "8817000021":
            case "8817000022":
            case "8817000023":
            case "8817000024":
            case "8817000027":
            case "8817000028":
            case "8817000029":
            case "8817000030":
            case "8817000039":
            case "8817000040":
            case "8817000047":
            case "8817000048":
            case "8817000050":
            case "8817000051":
            case "8817000052":
            case "8817000057":
            case "8817000058":
            case "8817000062":
            case "8817000064":
            case "8817000066":
            case "8817000067":
            case "8817000068":
            case "8817000077":
                return true;
            default:
                return false;
        }
    }

    /**
     * Called only for ids that isPlatformEvent accepted. Three ids map to "900000700" and every
     * other string falls through to "900000701".
     */
    private static String getAdPlatformId(String str) {
        switch (str) {
            case "8817000027":
            case "8817000040":
            case "8817000050":
                return "900000700";
            default:
                return "900000701";
        }
    }

    /**
     * Falls back to "1000" for a null BaseAdInfo, a null ThirdAdExt, or a null or empty platform
     * id, since TextUtils.isEmpty covers both of the last two.
     */
    public static String getThirdPlatformId(BaseAdInfo baseAdInfo) {
        if (baseAdInfo == null) {
            return "1000";
        }

        ThirdAdExt thirdAdExt = baseAdInfo.getThirdAdExt();
        String thirdPlatformId = thirdAdExt != null ? thirdAdExt.getThirdPlatformId() : null;
        return !TextUtils.isEmpty(thirdPlatformId) ? thirdPlatformId : "1000";
    }

    /**
     * Holds the same two strings that getBrandType returns as literals.
     */
    interface ChannelId {
        String HN_CHANNEL = "hn";
        String CSJ_CHANNEL = "csj";
    }

    /**
     * Named copies of literals written inline above, such as "1000" in getThirdPlatformId and "2"
     * in getBrandType.
     */
    interface PlatformCode {
        String DEFAULT_PLATFORM_ID = "1000";
        String UNKNOWN_VALUE = "-1";
        String ZERO_VALUE = "0";
        String TWO_VALUE = "2";
    }
}
