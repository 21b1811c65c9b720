/*
 * A plain ProgressBar under the UI kit's name, with the constructors for building it in code or
 * from a layout.
 */
package com.hihonor.adsdk.common.uikit.hwprogressbar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The UI kit's loading spinner.
 */
public class HwProgressBar extends ProgressBar {
    public HwProgressBar(Context context) {
        super(context);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
