/*
 * Mutable holder for one reported event: its id, an integer type and an ordered parameter map.
 * setEventMap stores the given map reference as is, so later changes by the caller show through
 * getEventMap.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics;

import java.util.LinkedHashMap;

public class ReportEvent {
    private String eventId;
    private LinkedHashMap<String, String> eventMap;
    private int eventType;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventMap(LinkedHashMap<String, String> eventMap) {
        this.eventMap = eventMap;
    }

    public String getEventId() {
        return eventId;
    }

    public LinkedHashMap<String, String> getEventMap() {
        return eventMap;
    }
}
