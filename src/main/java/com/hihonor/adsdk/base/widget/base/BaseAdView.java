package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container an ad is shown in.
 */
public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
    }
}
