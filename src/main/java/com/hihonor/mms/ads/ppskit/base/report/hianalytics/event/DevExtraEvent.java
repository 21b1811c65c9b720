/*
 * Packs a developer-supplied extra JSON string and an integer type into a report event with its
 * own fixed event id.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class DevExtraEvent extends BaseEvent {
    public DevExtraEvent(String contentId, int type, String devExtra, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // type is stored as a decimal string. devExtra is stored unchanged, including null.
        this.params.put("type", String.valueOf(type));
        this.params.put("developers_extra_json", devExtra);
    }

    @Override
    public String getEventId() {
        return "8817000068";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getAction() {
        return 1;
    }
}
