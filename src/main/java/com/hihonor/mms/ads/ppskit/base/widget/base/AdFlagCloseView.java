package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hihonor.mms.ads.ppskit.R;

/**
 * The ad's "Ad" mark, which also closes the ad when tapped (the owner sets the listener).
 */
public class AdFlagCloseView extends TextView {
    public AdFlagCloseView(Context context) {
        this(context, null);
    }

    public AdFlagCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.ads_ad_flag);
    }
}
