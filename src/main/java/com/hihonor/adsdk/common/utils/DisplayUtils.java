/*
 * Converts a dp length to whole pixels by the given context's display density, rounding to the
 * nearest pixel.
 */
package com.hihonor.adsdk.common.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    /**
     * Density-independent pixels to pixels, rounded.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
