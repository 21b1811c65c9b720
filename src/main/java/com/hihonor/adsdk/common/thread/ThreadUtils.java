package com.hihonor.adsdk.common.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Main-thread and background execution for the SDK.
 */
public final class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService WORKER = Executors.newCachedThreadPool(
            runnable -> new Thread(runnable, "hnads-worker"));

    private ThreadUtils() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Always queued on the main thread, even when called from it.
     */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * Runs at once on the main thread, else queued there.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        WORKER.execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        WORKER.execute(runnable);
    }

    private static final ExecutorService REPORT = Executors.newSingleThreadExecutor(
            runnable -> new Thread(runnable, "hnads-report"));

    public static void runAsync(Runnable runnable) {
        WORKER.execute(runnable);
    }

    /**
     * Reports run one at a time, in order, on their own thread.
     */
    public static void runOnReport(Runnable runnable) {
        REPORT.execute(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runOnBackground(Runnable runnable) {
        WORKER.execute(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static void runOnWorker(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
