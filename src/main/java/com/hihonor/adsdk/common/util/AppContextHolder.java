/*
 * Process-wide holder of one Application, set by AdsCommon.init and read by the sensor detectors
 * and ToastUtils.
 */
package com.hihonor.adsdk.common.util;

import android.app.Application;

/**
 * The application the common library was started with; null until AdsCommon.init.
 */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    /**
     * Volatile so a value set on one thread is seen on others.
     */
    private volatile Application application;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
