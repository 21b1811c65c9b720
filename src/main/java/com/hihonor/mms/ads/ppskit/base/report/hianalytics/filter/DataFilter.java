/*
 * Contract for adding an event's report parameters to a map and returning the map, given a Context
 * and an SdkContext.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.filter;

import android.content.Context;

import com.hihonor.mms.ads.ipc.SdkContext;

import java.util.LinkedHashMap;

/**
 * 数据过滤器
 */
public interface DataFilter {
    LinkedHashMap<String, String> buildParams(Context context, String eventId, LinkedHashMap<String, String> map, SdkContext sdkContext);
}
