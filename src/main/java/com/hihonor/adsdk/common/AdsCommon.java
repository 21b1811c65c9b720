/*
 * Keeps the application behind the given context in AppContextHolder, where the library's helpers
 * read it.
 */
package com.hihonor.adsdk.common;

import android.app.Application;
import android.content.Context;

import com.hihonor.adsdk.common.util.AppContextHolder;

/**
 * Entry of the common library: keeps the application its helpers read from.
 */
public final class AdsCommon {
    private static final AdsCommon INSTANCE = new AdsCommon();

    private AdsCommon() {
    }

    public static AdsCommon getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        Context app = context.getApplicationContext();
        // A context whose application context is not an Application leaves the holder as it was.
        if (app instanceof Application) {
            AppContextHolder.getInstance().setApplication((Application) app);
        }
    }
}
