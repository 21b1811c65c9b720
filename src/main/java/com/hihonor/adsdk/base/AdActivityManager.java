/*
 * Tracks the app's activities as a singleton registered for lifecycle callbacks by HnAds.init. It
 * keeps live activities in creation order, so the top activity is the newest one created. The
 * resumed activity is cleared when it pauses. startedCount counts started activities that have not
 * stopped, which gives the foreground or background state. Every method that reads or changes this
 * state is synchronized.
 */
package com.hihonor.adsdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the app's live activities: the newest created one, the resumed one, and whether the app
 * is in the foreground (state 1) or background (state 2).
 */
public final class AdActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Created when the class loads, so getInstance() never returns null.
     */
    private static final AdActivityManager INSTANCE = new AdActivityManager();

    private final List<Activity> activities = new ArrayList<>();
    private Activity resumeActivity;
    private int startedCount;

    private AdActivityManager() {
    }

    public static AdActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized Activity getTopActivity() {
        // This is the most recently created live activity, which is not always the visible one; it
        // is null when none exist.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized Activity getResumeActivity() {
        return resumeActivity;
    }

    public synchronized int getAppState() {
        // For example, if A and B are started and A is then stopped, the count is 1 and the state
        // is foreground; when the count reaches 0, it is background.
        return startedCount > 0 ? 1 : 2;
    }

    /**
     * Finishes every live activity of that class.
     */
    public synchronized void finishActivity(String className) {
        // Loops over a copy, so removals from the list cannot disturb the loop. The full class
        // name is compared, as in getClass().getName().
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumeActivity = activity;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        // Only the recorded activity clears it, so a late pause of an older activity does not wipe
        // the one that has just resumed.
        if (resumeActivity == activity) {
            resumeActivity = null;
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        // Removes the activity so the list and getTopActivity() no longer include destroyed
        // screens.
        activities.remove(activity);
    }
}
