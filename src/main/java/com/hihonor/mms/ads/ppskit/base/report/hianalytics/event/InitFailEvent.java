package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

/**
 * A kit initialisation that failed, reported as the result event with its type added.
 */
public class InitFailEvent extends ResultEvent {
    public InitFailEvent(int type, String errorCode, String msg) {
        super(errorCode, msg);
        this.params.put("type", String.valueOf(type));
    }
}
