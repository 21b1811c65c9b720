/*
 * Adds the common parameters of a reported event to a string map: event id and time, device
 * identifier, version and screen values, network, language, city and recommendation and host
 * flags. It also adds media-app fields when an SdkContext is given. buildParams writes into the
 * caller's map, or a new one if that is null, and returns that same map. Its puts overwrite any
 * caller value under the same key. Values are read from shared singletons such as VersionInfo,
 * MemoryInfoManager, InfoManager and AddressManager at call time.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.filter;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeDateFormatUtils;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.bean.Address;
import com.hihonor.mms.ads.ppskit.base.init.info.InfoManager;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.VersionInfo;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;
import com.hihonor.mms.ads.ppskit.base.util.AddressManager;
import com.hihonor.mms.ads.ppskit.base.util.ContextUtils;
import com.hihonor.mms.ads.ppskit.base.util.MemoryInfoManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Objects;

public class CommonDataFilter implements DataFilter {

    /**
     * Local time with milliseconds and a zone offset. The 'T' is a literal separator, and the
     * format is built with Locale.CHINA so the output does not follow the device locale.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ";
    private static final String TAG = "CommonDataFilter";

    @Override
    public LinkedHashMap<String, String> buildParams(Context context, String eventId, LinkedHashMap<String,
            String> map, SdkContext sdkContext) {
        // Logs only whether sdkContext is null, which tells whether the media fields below will be
        // added.
        Logger.debug(TAG ,"sdkContext is null?-->" + Objects.isNull(sdkContext));
        // A null map is replaced by a new one, so callers must use the returned map rather than
        // their own reference.
        if (map == null) {
            map = new LinkedHashMap<>();
        }
        // Put first, so in a new map these keys lead the LinkedHashMap's iteration order. Keys
        // already in a caller's map keep their earlier position when overwritten.
        putOaid(map);
        putEventInfo(eventId, map);
        // Country code and the two pps SDK version values are fixed literals, not read from the
        // device.
        map.put("country_code", "CN");
        map.put("pps_sdk_version_code", "160002300");
        map.put("pps_sdk_version_name", "16.0.2.300");
        map.put("mms_version_code", VersionInfo.getInstance().mmsVersionCode);
        map.put("mms_version_name", VersionInfo.getInstance().mmsVersionName);
        map.put("adskit_version_name", VersionInfo.getInstance().adskitVersionName);
        map.put("adskit_version_code", VersionInfo.getInstance().adskitVersionCode);
        // Numeric values become strings by concatenating with an empty string.
        map.put("screen_width", MemoryInfoManager.getInstance().getScreenWidth() + "");
        map.put("screen_height", MemoryInfoManager.getInstance().getScreenHeight() + "");
        map.put("os_version", VersionInfo.getInstance().osVersion);
        map.put("network_type", MemoryInfoManager.getInstance().getNetworkType() + "");
        map.put("language", ContextUtils.getLanguage(context));
        map.put("city", getCity());
        //广告是否被推荐
        map.put("is_recommend", InfoManager.getInstance().isRecommend() + "");
        //是否宿主流量，0：否，1：是
        map.put("pps_type", StrategyControl.instance.isHostMode() ? "1" : "0");
        // Without an SdkContext these media and SDK keys are left out entirely, not set to empty
        // strings.
        if (sdkContext != null) {
            map.put("media_id", sdkContext.getAppId());
            map.put("sdk_version_code", sdkContext.getSdkVersionCode());
            map.put("sdk_version_name", sdkContext.getSdkVersionName());
            map.put("package_name", sdkContext.getMediaPackageName());
            map.put("package_version_code", sdkContext.getMediaVersionCode());
            map.put("install_type", sdkContext.getInstallType());
            map.put("sdk_type", sdkContext.getSdkType() + "");
            //宿主 包名
            map.put("cp_package_name", nonEmptyOrDefault(sdkContext.getCpPackageName()));
        }
        return map;
    }

    /**
     * An empty or null host package name falls back to VersionInfo's default value.
     */
    private String nonEmptyOrDefault(String cpPackageName) {
        return TextUtils.isEmpty(cpPackageName) ? VersionInfo.getInstance().defaultValue : cpPackageName;
    }

    /**
     * Returns an empty string when no address is known, so the city key is still written.
     */
    private String getCity() {
        Address address = AddressManager.getInstance().getAddress();
        return (address == null) ? "" : address.getCityName();
    }

    private static void putOaid(LinkedHashMap<String, String> map) {
        map.put("oaid", InfoManager.getInstance().getOaid());
    }

    /**
     * Writes the event id, then the formatted current time under "t". That value is an empty
     * string if no formatter could be obtained for the pattern.
     */
    private void putEventInfo(String eventId, LinkedHashMap<String, String> map) {
        map.put("event_id", eventId);
        SimpleDateFormat dateFormat = SafeDateFormatUtils.getDateFormat(DATE_PATTERN, Locale.CHINA);
        map.put("t", (dateFormat == null) ? "" : dateFormat.format(new Date()));
    }
}
