/*
 * Supplies shared TaskExecutor instances and chooses one based on the calling thread. From the
 * main thread, both selectors hand work to one shared single-thread pool, so those tasks run one
 * at a time in submission order. From other threads, one selector runs the task inline and the
 * other posts it to the main thread.
 */
package com.hihonor.mms.ads.ipc;

import com.hihonor.adsdk.common.thread.ThreadUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorProvider {
    public static final TaskExecutor mainExecutor = ThreadUtils::runOnMainThread;
    /**
     * The method reference binds to one pool created at class initialisation, so every use of this
     * field shares the same thread and queue.
     */
    public static final TaskExecutor singleThreadExecutor = createSingleThreadExecutor()::execute;
    public static final TaskExecutor backgroundExecutor = ThreadUtils::runInBackground;
    public static final TaskExecutor directExecutor = Runnable::run;

    public static ExecutorService createSingleThreadExecutor() {
        ThreadPoolExecutor singleThreadExecutor = new ThreadPoolExecutor(
                1, 1, 60 * 1000, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), runnable -> new Thread(runnable, "pool-schedulers-single"));
        // With core and max both 1, the pool's only thread exits after 60000 ms idle and is
        // recreated on the next task, so an idle pool holds no thread.
        singleThreadExecutor.allowCoreThreadTimeOut(true);
        return singleThreadExecutor;
    }

    /**
     * The work is off the main thread in both cases: it is queued when called from the main
     * thread, and otherwise it runs synchronously on the caller's thread.
     */
    public static final TaskExecutor getAsyncExecutor() {
        return ThreadUtils.isMainThread()
                ? singleThreadExecutor
                : directExecutor;
    }

    /**
     * Callers off the main thread get their task posted to the main thread; callers on the main
     * thread get the single-thread pool instead.
     */
    public static final TaskExecutor getDefaultExecutor() {
        return ThreadUtils.isMainThread()
                ? singleThreadExecutor
                : mainExecutor;
    }
}
