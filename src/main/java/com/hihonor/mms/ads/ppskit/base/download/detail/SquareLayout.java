/*
 * Forces a LinearLayout's width from its available height, 9:16 when vertical and 16:9 otherwise,
 * then measures the children normally with that exact width.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hihonor.adsdk.common.log.Logger;

public class SquareLayout extends LinearLayout {

    private static final String TAG = "SquareLayout";

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Logger.i(TAG, "onFinishInflate, count:" + getChildCount());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidth;
        int orientation = getOrientation();
        // Despite the name, this is the size from the height spec; the incoming width spec is
        // ignored.
        int measuredWidth = MeasureSpec.getSize(heightMeasureSpec);
        // Orientation 1 is LinearLayout.VERTICAL. A height of 1600 gives a width of 900 when
        // vertical; a height of 900 gives 1600 when horizontal. The float result is truncated.
        if (orientation == 1) {
            childWidth = (int) (measuredWidth * 9 / (float) 16);
        } else {
            childWidth = (int) (measuredWidth * 16 / (float) 9);
        }
        int measureSpecWidth = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        super.onMeasure(measureSpecWidth, heightMeasureSpec);
    }
}
