/*
 * Reports three permission-related int values as decimal strings. It builds its own default config
 * and an empty content id, so callers need no report context.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

public class PermissionEvent extends BaseEvent {
    public PermissionEvent(int isLocationAllow, int isInstalledAppListAllow, int isOaidLimitLogic) {
        // EventReportFactory.createDefault() is called for every new event, and the empty string
        // stands in for the content id.
        super("", EventReportFactory.createDefault());
        this.params.put("location_permission", String.valueOf(isLocationAllow));
        this.params.put("install_list_permission", String.valueOf(isInstalledAppListAllow));
        // Each int is stored with String.valueOf, so a value of 1 is stored as "1".
        this.params.put("hn_oaid_limit", String.valueOf(isOaidLimitLogic));
    }

    @Override
    public String getEventId() {
        return "8817000036";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getAction() {
        return 0;
    }

    /**
     * Caching is turned off for this event through isCacheable.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }
}
