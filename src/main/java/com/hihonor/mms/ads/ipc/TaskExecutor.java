/*
 * A minimal task-running abstraction whose implementations decide the thread.
 */
package com.hihonor.mms.ads.ipc;

public interface TaskExecutor {
    /**
     * 执行给定的任务
     */
    void execute(Runnable command);
}
