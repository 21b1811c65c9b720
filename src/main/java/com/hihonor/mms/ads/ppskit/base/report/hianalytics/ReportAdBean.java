/*
 * Mutable holder for the three identifiers of a reported ad: ad id, request id and unit id. Each
 * has a plain getter and setter with no checks, so any of them may be null.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics;

public class ReportAdBean {
    private String adId;

    private String adRequestId;

    private String adUnitId;

    public String getAdId() {
        return adId;
    }

    public String getAdRequestId() {
        return adRequestId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdRequestId(String adRequestId) {
        this.adRequestId = adRequestId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
