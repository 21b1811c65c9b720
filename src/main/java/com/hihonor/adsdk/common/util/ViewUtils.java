package com.hihonor.adsdk.common.util;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Shows or hides (gone) the view; a null view is skipped.
     */
    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
