/*
 * Builds ordered string maps of report parameters from several ad-related beans (download info,
 * install notices, started apps, rewards and ads), plus a flag string taken from ContextUtils.
 * Each builder makes a new LinkedHashMap, so keys come out in the order they are put. Numeric
 * getters are turned into text with String.valueOf, while string getters go in unchanged. The keys
 * item_pos, app_package and app_version appear in every map. Several of the keys from
 * buildAdParams are also written by EventParamBuilder.fillEventParams, which replaces their values
 * when it gets a non-null BaseAdInfo.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2;

import com.hihonor.mms.ads.ipc.bean.download.AdDIInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ipc.bean.download.InstallNotifyBean;
import com.hihonor.mms.ads.ppskit.base.bean.RewardBean;
import com.hihonor.mms.ads.ppskit.base.startapp.StartAppBean;
import com.hihonor.mms.ads.ppskit.base.util.ContextUtils;

import java.util.LinkedHashMap;

public class AdReportParams {
    /**
     * Seven keys come from the download info, and a null argument throws NullPointerException at
     * the first getter. String values such as app_package go in as returned, so a null package is
     * stored as a null value rather than skipped.
     */
    public static LinkedHashMap<String, String> buildDownloadParams(AdDIInfo adDIInfo) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("item_pos", String.valueOf(adDIInfo.getSequence()));
        linkedHashMap.put("app_package", adDIInfo.getAppPackage());
        linkedHashMap.put("app_version", adDIInfo.getAppVersion());
        linkedHashMap.put("index", String.valueOf(adDIInfo.getItemPosition()));
        linkedHashMap.put("button_download_mode",
                String.valueOf(adDIInfo.getButtonDownLoadModel()));
        linkedHashMap.put("graphic_download_mode",
                String.valueOf(adDIInfo.getGraphicDownLoadModel()));
        linkedHashMap.put("new_landing_page_type",
                String.valueOf(adDIInfo.getNewLandingPageType()));


        return linkedHashMap;
    }

    /**
     * Puts the same three base keys as buildRewardParams, taken here from the install notice.
     */
    public static LinkedHashMap<String, String> buildInstallParams(
            InstallNotifyBean installNotifyBean) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("item_pos", String.valueOf(installNotifyBean.getSequence()));
        linkedHashMap.put("app_package", installNotifyBean.getAppPackage());
        linkedHashMap.put("app_version", installNotifyBean.getAppVersion());

        return linkedHashMap;
    }

    /**
     * Works like buildDownloadParams without the download-mode and landing-page keys, leaving
     * item_pos, app_package, app_version and index.
     */
    public static LinkedHashMap<String, String> buildItemParams(StartAppBean startAppBean) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("item_pos", String.valueOf(startAppBean.getSequence()));
        linkedHashMap.put("app_package", startAppBean.getAppPackage());
        linkedHashMap.put("app_version", startAppBean.getAppVersion());
        linkedHashMap.put("index", String.valueOf(startAppBean.getItemPosition()));

        return linkedHashMap;
    }

    public static LinkedHashMap<String, String> buildRewardParams(RewardBean rewardBean) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("item_pos", String.valueOf(rewardBean.getSequence()));
        linkedHashMap.put("app_package", rewardBean.getAppPackage());
        linkedHashMap.put("app_version", rewardBean.getAppVersion());

        return linkedHashMap;
    }

    /**
     * ad_type is built by string concatenation, which gives the same text as String.valueOf; an ad
     * type of 3 becomes "3".
     */
    public static LinkedHashMap<String, String> buildAdParams(BaseAd baseAd) {
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();

        linkedHashMap.put("item_pos", String.valueOf(baseAd.getSequence()));
        linkedHashMap.put("adunit_id", baseAd.getAdUnitId());
        linkedHashMap.put("ad_type", baseAd.getAdType() + "");
        linkedHashMap.put("request_id", baseAd.getRequestId());
        linkedHashMap.put("ad_id", baseAd.getAdId());
        linkedHashMap.put("app_package", baseAd.getAppPackage());
        linkedHashMap.put("app_version", baseAd.getAppVersion());
        linkedHashMap.put("dataType", String.valueOf(baseAd.getDataType()));

        return linkedHashMap;
    }

    /**
     * Gives the text form of ContextUtils.isSwitchOn(): "1" for true and "0" for false.
     */
    public static String getAdSwitchFlag() {
        return ContextUtils.isSwitchOn() ? "1" : "0";
    }
}
