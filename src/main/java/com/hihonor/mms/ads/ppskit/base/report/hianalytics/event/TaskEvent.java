/*
 * Reports how long a named task waited and ran against its limits, with the thread name, under
 * category 1 and type 1. Like ResultEvent, it has no ad unit and uses the factory's default
 * config.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

public class TaskEvent extends BaseEvent {
    public TaskEvent(String taskName, long taskWaitTime, long taskExecuteTime, long taskWaitLimit, long taskExecuteLimit, String threadName) {
        super("", EventReportFactory.createDefault());
        this.params.put("task_name", taskName);
        // Durations and limits are sent as the decimal text of the longs as passed in.
        this.params.put("task_wait_time", String.valueOf(taskWaitTime));
        this.params.put("task_execute_time", String.valueOf(taskExecuteTime));
        this.params.put("task_wait_limit", String.valueOf(taskWaitLimit));
        this.params.put("task_execute_limit", String.valueOf(taskExecuteLimit));
        this.params.put("thread_name", threadName);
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
