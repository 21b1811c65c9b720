package com.hihonor.adsdk.common.util;

import android.view.View;

/**
 * Dividers in a row of texts, given in order: text, divider, text, divider, ... A divider shows
 * only between two shown texts: the text just before it is shown and so is one after it.
 */
public final class DividingLineUtils {
    private DividingLineUtils() {
    }

    public static void setDividingLines(View... views) {
        for (int i = 1; i < views.length; i += 2) {
            boolean after = false;
            for (int j = i + 1; j < views.length && !after; j += 2) {
                after = isShown(views[j]);
            }
            if (views[i] != null) {
                views[i].setVisibility(isShown(views[i - 1]) && after ? View.VISIBLE : View.GONE);
            }
        }
    }

    private static boolean isShown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
