/*
 * A constraint layout whose children draw inside a rounded clip from a radius helper; setRadius
 * rounds all four corners alike.
 */
package com.hihonor.mms.ads.ppskit.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hihonor.mms.ads.ppskit.base.util.RadiusHelper;

/**
 * 圆角约束布局
 */
public class RadiusConstrainLayout extends ConstraintLayout {
    private final RadiusHelper mRadiusHelper = new RadiusHelper();

    public RadiusConstrainLayout(Context context) {
        super(context);
        // Attaching lets the helper redraw this layout whenever the radius changes.
        mRadiusHelper.attach(this);
    }

    public RadiusConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadiusHelper.attach(this);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The clip comes before the children draw, so all of them are cut to the rounded shape.
        mRadiusHelper.clip(this, canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * 设置所有圆角
     *
     * @param radius 圆角
     */
    public void setRadius(float radius) {
        mRadiusHelper.setRadius(radius);
    }
}
