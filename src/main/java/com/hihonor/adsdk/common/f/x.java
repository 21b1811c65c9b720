package com.hihonor.adsdk.common.f;

import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

/**
 * The common library's layout-direction check under the name the kit uses: hnadsn() tells whether
 * the current language lays pages out right to left, so that a template mirrors its corners.
 */
public final class x {
    private x() {
    }

    public static boolean hnadsn() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}
