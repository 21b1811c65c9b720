/*
 * Reports a result code and message with no ad unit, using an empty ad unit id and the factory's
 * default config, under category 1 and type 1.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

public class ResultEvent extends BaseEvent {
    public ResultEvent(String errorCode, String msg) {
        super("", EventReportFactory.createDefault());
        this.params.put("error_code", errorCode);
        this.params.put("msg", msg);
    }

    @Override
    public String getEventId() {
        return "8817000063";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
