package com.hihonor.adsdk.base.agg.api;

import android.graphics.Point;

/**
 * What a third-party ad reports of a skip.
 */
public class AggAdSkipParam {
    public boolean isClick;
    public int time;
    public Point downTouchPoint;
    public Point upTouchPoint;
    public float upPressure;
    public float downPressure;
}
