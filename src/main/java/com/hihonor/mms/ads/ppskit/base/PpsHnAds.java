/*
 * Keeps one process-wide SDK entry point that stores the application context, starts the common
 * ads module and an initializer, then installs a crash handler. Callers reach it through get(),
 * and getContext stays null until init runs, which is exactly what isInitialized reports.
 */
package com.hihonor.mms.ads.ppskit.base;

import android.app.Application;
import android.content.Context;

import com.hihonor.adsdk.common.AdsCommon;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.init.Initializer;
import com.hihonor.mms.ads.ppskit.base.init.SdkInitializerImpl;
import com.hihonor.mms.ads.ppskit.base.util.CrashHandler;

public class PpsHnAds {

    private static final String LOG_TAG = "PpsHnAds";

    /**
     * Volatile so a context set by init on one thread is seen by getContext and isInitialized on
     * other threads.
     */
    private volatile Context mContext;

    public boolean isCanGetAllPackages = false;

    private Initializer initializer;

    private PpsHnAds() {
        initializer = new SdkInitializerImpl();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE once, on the first get() call, with no explicit
     * locking.
     */
    private static final class SingletonHolder {

        private static final PpsHnAds INSTANCE = new PpsHnAds();
    }

    public static PpsHnAds get() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("SDK init context must not be null");
        }
        // Only the application context is kept, so an Activity passed in is not held for the
        // singleton's lifetime.
        mContext = context.getApplicationContext();
        Logger.info(LOG_TAG, "forceEnableDebugLog =false");
        Logger.enableDebugLog(false);
        AdsCommon.getInstance().init(context.getApplicationContext());

        // Runs after AdsCommon is set up and mContext is stored; the crash handler is installed
        // last.
        initializer.init(mContext);
        CrashHandler.getInstance().init();
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isInitialized() {
        return mContext != null;
    }

    /**
     * Can be called apart from init and does not check isInitialized; it hands the Application to
     * the same initializer that init uses.
     */
    public void initActivityLifecycle(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("initActivityLifecycle application must not be null");
        }
        initializer.init(application);
    }
}
