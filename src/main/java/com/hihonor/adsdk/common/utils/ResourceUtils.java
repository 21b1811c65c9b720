package com.hihonor.adsdk.common.utils;

import android.app.Application;

import com.hihonor.adsdk.common.util.AppContextHolder;

/**
 * Resource texts of the common library's application.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /**
     * The formatted string resource; empty before the library has an application.
     */
    public static String getString(int resId, Object... args) {
        Application app = AppContextHolder.getInstance().getApplication();
        return app == null ? "" : app.getString(resId, args);
    }
}
