/*
 * Reports the device's total memory. It reads the value once from the MemoryInfoManager singleton
 * and uses the default report config with an empty content id.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.MemoryInfoManager;

public class PhoneMemoryEvent extends BaseEvent {
    public PhoneMemoryEvent() {
        super("", EventReportFactory.createDefault());
        // String concatenation turns the total into its decimal text, and it is read when the
        // event is built.
        this.params.put("phone_memory_size", "" + MemoryInfoManager.getInstance().getTotalMemory());
    }

    @Override
    public String getEventId() {
        return "8817000038";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getAction() {
        return 0;
    }

    /**
     * This event is never cached, as isCacheable shows.
     */
    @Override
    public boolean isCacheable() {
        return false;
    }
}
