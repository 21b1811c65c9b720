/*
 * Describes one ad unit by an id and a requested count, both fixed at construction, plus a
 * priority that can be set afterwards.
 */
package com.hihonor.mms.ads.ipc.bean.contract;

import com.hihonor.adsdk.common.log.Logger;

public final class AdSlotUnit {

    private final String adUnitId;

    private final int adCount;

    /**
     * Stays null until setPriority is called.
     */
    private String priority;

    /**
     * Delegates with an ad count of 0.
     */
    public AdSlotUnit(String adwordId) {
        this(adwordId, 0);
    }

    public AdSlotUnit(String adwordId, int iAdCount) {
        adUnitId = adwordId;
        adCount = iAdCount;
    }

    public int getAdCount() {
        return adCount;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * Stores the priority as its decimal string, so setPriority(3) makes getPriority return "3". A
     * negative value only logs a note and is still stored: -1 becomes "-1". Returns this so calls
     * can be chained.
     */
    public AdSlotUnit setPriority(int priority) {
        if (priority < 0) {
            Logger.hnadse("AdSlotUnit",
                    "If the priority is less than zero, it has the lowest priority.");
        }

        this.priority = String.valueOf(priority);
        return this;
    }
}
