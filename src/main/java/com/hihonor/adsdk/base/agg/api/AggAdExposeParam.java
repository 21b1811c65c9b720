package com.hihonor.adsdk.base.agg.api;

import android.view.View;

/**
 * What a third-party ad reports of an exposure.
 */
public class AggAdExposeParam {
    public View target;
    public int showPercent;
}
