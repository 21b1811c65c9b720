/*
 * Counts started activities under the instance lock and tells the listeners only when the count
 * changes from 0 to 1 or from 1 to 0. The listener calls run outside the lock. The top activity is
 * whichever activity was resumed last, held weakly.
 */
package com.hihonor.mms.ads.ppskit.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Knows the kit's top activity and whether any of its activities is started (foreground); fed by
 * the activity lifecycle callbacks.
 */
public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();
    /**
     * Copy-on-write, so listeners can be added while a notification loop is iterating.
     */
    private final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Weak, so the tracker doesn't keep a finished activity alive; getTopActivity returns null
     * once that activity is collected.
     */
    private WeakReference<Activity> topActivity = new WeakReference<>(null);
    private int startedCount;

    /**
     * Told when the first activity starts and when the last one stops.
     */
    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public void addForegroundListener(ForegroundListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public Activity getTopActivity() {
        return topActivity.get();
    }

    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    public void onActivityStarted() {
        boolean first;
        synchronized (this) {
            first = startedCount++ == 0;
        }
        if (first) {
            for (ForegroundListener listener : listeners) {
                listener.onForeground();
            }
        }
    }

    public void onActivityStopped() {
        boolean last;
        synchronized (this) {
            // Guarded at zero: a stop with no recorded start leaves the count at 0 and fires
            // nothing.
            last = startedCount > 0 && --startedCount == 0;
        }
        if (last) {
            for (ForegroundListener listener : listeners) {
                listener.onBackground();
            }
        }
    }
}
