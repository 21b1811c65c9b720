/*
 * Runs each task on the shared worker pool through ThreadUtils and reports its outcome to the
 * TaskListener. A task's Exception goes to onError; a task that completes gets timings in
 * onTaskFinish. The listener is read when the report is made, so it may be set or changed while
 * tasks run.
 */
package com.hihonor.adsdk.common.task;

import com.hihonor.adsdk.common.thread.ThreadUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Runs tasks in the background and tells the listener, if one is set, how each went.
 */
public final class TaskExecutor {
    private static volatile TaskListener taskListener;

    private TaskExecutor() {
    }

    public static void setTaskListener(TaskListener listener) {
        taskListener = listener;
    }

    public static void execute(Runnable task) {
        long createTime = System.currentTimeMillis();
        ThreadUtils.execute(() -> {
            long start = System.currentTimeMillis();
            try {
                task.run();
            } catch (Exception e) {
                TaskListener listener = taskListener;
                if (listener != null) {
                    listener.onError(e, e.getClass().getSimpleName() + ": " + e.getMessage());
                }
                // Returning here skips the finish report, so a failed task gets only onError.
                return;
            }
            long end = System.currentTimeMillis();
            TaskListener listener = taskListener;
            if (listener != null) {
                String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date(createTime));
                // Created at 1000, started at 1004 and ended at 1010 gives a run time of 6 and a
                // queue wait of 4.
                listener.onTaskFinish(task.getClass().getName(), start, end, end - start, start - createTime, created);
            }
        });
    }
}
