package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

/**
 * The result of a game reservation request, reported as the failure event: the request's result
 * code is its error code, and the server's own code and the reservation are added.
 */
public class ReserveResultEvent extends FailureEvent {
    public ReserveResultEvent(String adUnitId, ReportConfig reportConfig, int type, int resultCode,
                              String errorCode, String errorMsg, String reservation) {
        super(adUnitId, reportConfig, type, resultCode, errorMsg);
        this.params.put("server_code", errorCode);
        this.params.put("reservation", reservation);
    }
}
