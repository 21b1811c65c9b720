/*
 * Holds the kit's init flag and a queue of work waiting for it. init sets the flag and drains the
 * queue under the same lock that runWhenInitialized checks. A runnable is therefore either queued
 * before the drain or run directly, and is never left behind. Queued work runs on the thread that
 * calls init; later work runs at once on the caller's thread. The Context passed to init is not
 * used.
 */
package com.hihonor.mms.ads.ppskit.base.init;

import android.content.Context;

import com.hihonor.mms.ads.ppskit.BuildConfig;
import com.hihonor.mms.ads.ppskit.base.init.info.InfoManager;
import com.hihonor.mms.ads.ppskit.base.init.info.InitInfo;
import com.hihonor.mms.ads.ppskit.base.init.info.InitInfoProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The kit's core init state. Work that needs the kit started waits in runWhenInitialized and runs
 * once init(Context) is done; "ready" is the same state.
 */
public class InitManager {
    private static final InitManager INSTANCE = new InitManager();
    private final List<Runnable> pending = new ArrayList<>();
    private final InitInfo initInfo = new InitInfoProvider();
    /**
     * Volatile, so isInitialized sees the write made inside the lock without taking the lock
     * itself.
     */
    private volatile boolean initialized;

    private InitManager() {
    }

    public static InitManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        List<Runnable> toRun;
        synchronized (pending) {
            // Set inside the lock before the copy, so no runnable can be queued after the drain.
            initialized = true;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        // Runs outside the lock. Calling init a second time finds the queue empty and runs nothing
        // again.
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    public InitInfo getInitInfo() {
        return initInfo;
    }

    public int getVersionCode() {
        return BuildConfig.PPSKIT_SDK_VERSION_CODE_INT;
    }

    public String getVersionName() {
        return BuildConfig.PPSKIT_SDK_VERSION;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void runWhenInitialized(Runnable runnable) {
        synchronized (pending) {
            if (!initialized) {
                pending.add(runnable);
                return;
            }
        }
        // Already initialized, so the work runs now on the caller's thread.
        runnable.run();
    }

    public boolean isReady() {
        return isInitialized();
    }

    public void runWhenReady(Runnable runnable) {
        runWhenInitialized(runnable);
    }

    public String getOaid() {
        return InfoManager.getInstance().getOaid();
    }
}
