package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

/**
 * Reports one task's wait and run times against their limits, using the default config and an
 * empty ad unit id.
 */
public class TaskEvent extends BaseEvent {
    public TaskEvent(String str, long j, long j2, long j3, long j4, String str2) {
        super("", EventReportFactory.createDefault());
        this.params.put("task_name", str);
        // Longs are sent as decimal strings with no unit conversion, so 1500 becomes "1500".
        this.params.put("task_wait_time", String.valueOf(j));
        this.params.put("task_execute_time", String.valueOf(j2));
        this.params.put("task_wait_limit", String.valueOf(j3));
        this.params.put("task_execute_limit", String.valueOf(j4));
        this.params.put("thread_name", str2);
    }

    @Override
    public String getEventId() {
        return "8817000078";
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
