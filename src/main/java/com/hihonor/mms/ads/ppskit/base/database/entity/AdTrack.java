/*
 * A Room entity for one tracking request kept in adTrackTable. Room reads and writes it through
 * the getters and setters. Two fields use different column names (reportState is status, time is
 * recordTimes), so SQL written against this table must use the column names.
 */
package com.hihonor.mms.ads.ppskit.base.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One tracking request kept in adTrackTable until it is sent. status holds the report state and
 * recordTimes the time the track was recorded.
 */
@Entity(tableName = "adTrackTable")
public class AdTrack {
    /**
     * With autoGenerate, a row inserted with id 0 gets a new id assigned by the database, so new
     * tracks should leave id unset.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String trackUrl;
    private String method;
    private String body;
    private int urlType;
    /**
     * The column is status, not reportState.
     */
    @ColumnInfo(name = "status")
    private int reportState;
    /**
     * The column is recordTimes, not time.
     */
    @ColumnInfo(name = "recordTimes")
    private long time;
    /**
     * A new track starts with reportTime and reportCnt at 0 (the Java default) until they are set.
     */
    private long reportTime;
    private int reportCnt;
    /**
     * A list of row ids kept in one string. Its format is fixed by whatever writes it, not by this
     * class.
     */
    private String recordIds;
    private String adId;
    private String requestId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The row's own id, as listed in a merged track's recordIds.
     */
    public long getRecordId() {
        return id;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }

    public int getReportState() {
        return reportState;
    }

    public void setReportState(int reportState) {
        this.reportState = reportState;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public int getReportCnt() {
        return reportCnt;
    }

    public void setReportCnt(int reportCnt) {
        this.reportCnt = reportCnt;
    }

    public String getRecordIds() {
        return recordIds;
    }

    public void setRecordIds(String recordIds) {
        this.recordIds = recordIds;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
