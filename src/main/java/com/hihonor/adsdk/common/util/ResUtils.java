package com.hihonor.adsdk.common.util;

public final class ResUtils {
    private ResUtils() {
    }

    /**
     * The close icon of the library's pages.
     */
    public static int getCloseIconRes() {
        return android.R.drawable.ic_menu_close_clear_cancel;
    }
}
