/*
 * Reports the outcome of adding a quick app through the SDK's event report builders, using one
 * shared instance. quickAppAdd first checks the environment: with no context it sends only an
 * error report with code 30156, and outside the quick engine package only one with code 30157.
 * Otherwise it sends a JSON summary event, then, if the caller package is empty, an error report
 * with code 30158. If the caller package is set, reportQuickAppAddEvent sends a result report plus
 * a tracking event that carries a serialized EventInfo. Every report is a builder from
 * AdsTransationService that is created, built and started in one chain.
 */
package com.hihonor.adsdk.base.report;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.AdLogger;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.EventInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportRepository {
    private static final String TAG = "ReportRepository";
    private static final String QUICK_ENGINE_PACKAGE = "com.hihonor.quickengine";
    /**
     * Sets the EventInfo nType in reportQuickAppAddEvent: this value when the add result code is
     * 0, and FAILURE_NTYPE for any other code.
     */
    private static final int SUCCESS_NTYPE = 50;
    private static final int FAILURE_NTYPE = 51;
    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once even across threads.
     */
    private static class InstanceHolder {
        private static final ReportRepository INSTANCE = new ReportRepository();
    }

    private ReportRepository() {
    }

    public static ReportRepository getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * Entry point, where quickAddResultCode 0 means success and any other value is treated as a
     * failure downstream. The early returns make each environment error produce a single report
     * and nothing else.
     */
    public void quickAppAdd(int quickAddResultCode, String cpPkgName, String channelInfo, String extraJson) {
        AdLogger.info(TAG, "quickAppAdd...");
        Context context = HnAds.get().getContext();
        if (context == null) {
            AdLogger.info(TAG, "quickAppAdd, context is null");
            reportHa2(quickAddResultCode, cpPkgName, channelInfo, extraJson, 30156,
                    "quick app add env error context is null");
            return;
        }
        String packageName = context.getPackageName();
        AdLogger.info(TAG, "quickAppAdd, packageName: " + packageName);
        if (!TextUtils.equals(QUICK_ENGINE_PACKAGE, packageName)) {
            reportHa2(quickAddResultCode, cpPkgName, channelInfo, extraJson, 30157,
                    "quick app add env error package name is not quick engine");
            return;
        }
        // Runs before the package-name check, so the JSON summary goes out even when cpPkgName is
        // empty and the 30158 error report follows it.
        reportQuickAppAddJson(quickAddResultCode, cpPkgName, channelInfo, extraJson);
        AdLogger.info(TAG, "quickAppAdd, resultCode is success: " + (quickAddResultCode == 0) + ", cpPkgName: " + cpPkgName);
        if (TextUtils.isEmpty(cpPkgName)) {
            AdLogger.info(TAG, "quickAppAdd, cpPkgName isEmpty");
            reportHa2(quickAddResultCode, cpPkgName, channelInfo, extraJson, 30158,
                    "quick app add param error cp pkg name is empty");
            return;
        }
        AdLogger.d(TAG, "quickAppAdd, channelInfo: " + channelInfo + ", extraJson: " + extraJson);
        reportQuickAppAddEvent(quickAddResultCode, cpPkgName, channelInfo, extraJson);
    }

    private void reportQuickAppAddEvent(int quickAddResultCode, String cpPkgName, String channelInfo, String extraJson) {
        AdLogger.info(TAG, "quickAppAddInternal...");
        int resultCode;
        String resultDesc;
        int ntyPe;
        // The caller's code is collapsed here: 0 stays 0, while any non-zero code, say 7, becomes
        // 30155. That value, not 7, is what reportHa2 receives as both its result code and its
        // error code.
        if (quickAddResultCode == 0) {
            resultCode = 0;
            resultDesc = "quick app add success";
            ntyPe = SUCCESS_NTYPE;
        } else {
            resultCode = 30155;
            resultDesc = "quick app add failed";
            ntyPe = FAILURE_NTYPE;
        }
        reportHa2(resultCode, cpPkgName, channelInfo, extraJson, resultCode, resultDesc);

        EventInfo eventInfo = new EventInfo();
        eventInfo.setPpsChannelInfo(channelInfo);
        eventInfo.setExtraJson(extraJson);
        eventInfo.setNType(ntyPe);
        eventInfo.setPkgName(cpPkgName);
        // 设置为当前手机时间戳
        eventInfo.setTime(System.currentTimeMillis());
        // The tracking payload is the EventInfo wrapped in a one-element list, serialized to JSON
        // and passed under the "__REQ_BODY__" key with track type 41.
        Map<String, String> urlParams = new LinkedHashMap<>();
        String json = JsonUtils.toJson(Collections.singletonList(eventInfo));
        urlParams.put("__REQ_BODY__", json);
        AdsTransationService.getInstance().createEventReportBuilder("")
                .setTrackEventMap(new LinkedHashMap<>(urlParams))
                .setTrackType(41)
                .build().start();
    }

    private void reportQuickAppAddJson(int quickAddResultCode, String cpPkgName, String channelInfo, String extraJson) {
        // If a put throws, the error is logged and the object is still sent with whatever fields
        // were already added.
        JSONObject extraJsonObject = new JSONObject();
        try {
            extraJsonObject.put("quick_add_result_code", quickAddResultCode);
            extraJsonObject.put("cp_pkg_name", cpPkgName);
            extraJsonObject.put("channel_info", channelInfo);
            extraJsonObject.put("extra_json", extraJson);
        } catch (JSONException e) {
            AdLogger.error(TAG, "quickAppAdd, JSONObject put parameter exception, JSONException: " + e.getMessage());
        }
        Map<String, String> urlParams = new LinkedHashMap<>();
        urlParams.put("type", String.valueOf(2));
        urlParams.put("developers_extra_json", extraJsonObject.toString());

        AdsTransationService.getInstance().createEventReportBuilder("8817000068")
                .setEventMap(new LinkedHashMap<>(urlParams))
                .build().start();
    }

    /**
     * Copies all six values into an ordered map under fixed keys, with both integer codes sent as
     * decimal strings. Null strings stay in the map as null values, since LinkedHashMap allows
     * them.
     */
    private void reportHa2(int quickAddResultCode, String cpPkgName, String channelInfo, String extraJson,
                           int errorCode, String errorMsg) {
        AdLogger.d(TAG, "reportHa() called with: quickAddResultCode = [" + quickAddResultCode + "], cpPkgName = ["
                + cpPkgName + "], channelInfo = [" + channelInfo + "], extraJson = [" + extraJson + "], errorCode = ["
                + errorCode + "], errorMsg = [" + errorMsg + "]");
        Map<String, String> urlParams = new LinkedHashMap<>();
        urlParams.put("quick_add_result_code", String.valueOf(quickAddResultCode));
        urlParams.put("cp_pkg_name", cpPkgName);
        urlParams.put("channel_info", channelInfo);
        urlParams.put("extra_json", extraJson);
        urlParams.put("error_code", String.valueOf(errorCode));
        urlParams.put("error_msg", errorMsg);
        AdsTransationService.getInstance().createEventReportBuilder("8817000067")
                .setEventMap(new LinkedHashMap<>(urlParams))
                .build()
                .start();
    }
}
