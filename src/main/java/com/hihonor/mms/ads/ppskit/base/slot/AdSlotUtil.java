package com.hihonor.mms.ads.ppskit.base.slot;

import com.hihonor.mms.ads.ipc.bean.AdSlot;

/**
 * Slot facts the load reports carry.
 */
public final class AdSlotUtil {
    private AdSlotUtil() {
    }

    /**
     * The bidding context the media put on the slot (its ad context), empty without one.
     */
    public static String getBidInfo(AdSlot adSlot) {
        return adSlot == null || adSlot.getAdContext() == null ? "" : adSlot.getAdContext();
    }
}
