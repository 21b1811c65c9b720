package com.hihonor.mms.ads.ppskit.base.download;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.hihonor.mms.ads.ppskit.base.ActivityTracker;

/**
 * The kit's activity lifecycle: keeps ActivityTracker's top activity and foreground state, and
 * refreshes the download states when an activity comes back (apps may have been installed
 * meanwhile).
 */
public class DownloadActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityTracker.getInstance().onActivityStarted();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityTracker.getInstance().onActivityResumed(activity);
        DownloadManager.getInstance().refreshDownload();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityTracker.getInstance().onActivityStopped();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
