package com.hihonor.adsdk.common.util;

import android.app.Application;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /**
     * Shows the text briefly; nothing before the library has an application.
     */
    public static void showToast(int resId) {
        Application app = AppContextHolder.getInstance().getApplication();
        if (app != null) {
            Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
        }
    }
}
