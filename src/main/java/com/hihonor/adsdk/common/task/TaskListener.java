package com.hihonor.adsdk.common.task;

/**
 * Told about each background task: its failure, or its timings once it finished.
 */
public interface TaskListener {
    void onError(Exception exp, String code);

    void onTaskFinish(String eventId, long startTime, long endTime, long useTime, long dataCost, String createTimeStr);
}
