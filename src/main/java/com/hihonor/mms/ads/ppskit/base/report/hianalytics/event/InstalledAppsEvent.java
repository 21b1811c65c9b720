/*
 * Sends the device's installed-app list as analytics events, split into groups. The constructor
 * fetches the groups once through CallerTracker, and report() walks them, adding each group as
 * JSON under install_list to a copy of the shared params before handing that map to the inherited
 * report(map).
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import android.content.Context;

import com.hihonor.mms.ads.ppskit.base.bean.InstalledAppInfo;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

import java.util.LinkedHashMap;
import java.util.List;

public class InstalledAppsEvent extends BaseEvent {
    private List<List<InstalledAppInfo>> installedAppGroups = null;
    private final int maxAppsPerGroup = 100;

    public InstalledAppsEvent(Context context, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // The groups are read once here, so report() sends the list as it stood when the event was
        // built; the 100 passed matches maxAppsPerGroup.
        this.installedAppGroups = CallerTracker.getInstalledAppGroups(context, 100);
    }

    @Override
    public void report() {
        // one report per non-empty group of installed apps
        for (List<InstalledAppInfo> list : this.installedAppGroups) {
            if (list != null && list.size() > 0) {
                // A fresh copy per group keeps install_list out of params, so each send carries
                // only its own group beside the base fields.
                LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(this.params);
                linkedHashMap.put("install_list", JsonUtil2.toJson(list));
                super.report(linkedHashMap);
            }
        }
    }

    @Override
    public String getEventId() {
        return "8817000025";
    }

    @Override
    public int getSendType() {
        return 0;
    }

    @Override
    public int getCacheType() {
        return 0;
    }
}
