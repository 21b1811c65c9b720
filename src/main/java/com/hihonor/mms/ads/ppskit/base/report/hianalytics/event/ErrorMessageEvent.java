/*
 * Builds error reports that carry an error code and a message under one event id, and never allows
 * caching. Each of the four constructors fills error_code and msg from a different source. The
 * optional ad info or command is added only by the first constructor or by setCmd.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import java.util.LinkedHashMap;

public class ErrorMessageEvent extends BaseEvent {
    public ErrorMessageEvent(LinkedHashMap<String, String> adInfo, int errorCode, String msg,
                             String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        // Ad info is copied first, so this event's own error_code and msg replace any matching
        // keys in adInfo. A null adInfo throws NullPointerException.
        this.params.putAll(adInfo);
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("msg", msg);
    }

    /**
     * Returns this so it can be chained right after construction, for example new
     * ErrorMessageEvent(...).setCmd(cmd). Calling it again replaces the earlier "cmd".
     */
    public ErrorMessageEvent setCmd(String cmd) {
        this.params.put("cmd", cmd);
        return this;
    }

    /**
     * Same as the first constructor but without ad info, so only error_code and msg are set here.
     */
    public ErrorMessageEvent(String contentId, ReportConfig reportConfig, int errorCode, String msg) {
        super(contentId, reportConfig);
        this.params.put("error_code", String.valueOf(errorCode));
        this.params.put("msg", msg);
    }

    /**
     * Takes the error code as a string already, stores it without conversion and uses an empty
     * content id.
     */
    public ErrorMessageEvent(ReportConfig reportConfig, String errorCode, String msg) {
        super("", reportConfig);
        this.params.put("error_code", errorCode);
        this.params.put("msg", msg);
    }

    /**
     * Reads error_code from record.getErrorCode and msg from record.getCountryCode. A null record
     * throws NullPointerException.
     */
    public ErrorMessageEvent(ReportRecord record, String contentId, ReportConfig reportConfig) {
        super(contentId, reportConfig);
        this.params.put("error_code", record.getErrorCode());
        this.params.put("msg", record.getCountryCode());
    }

    @Override
    public String getEventId() {
        return "8817000032";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getAction() {
        return 0;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
