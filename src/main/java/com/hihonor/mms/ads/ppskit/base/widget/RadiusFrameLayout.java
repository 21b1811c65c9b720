/*
 * A frame layout that hands corner rounding to a RadiusHelper: every constructor attaches the
 * helper to this view, dispatchDraw asks it to clip the canvas before the children are drawn, and
 * the public setters pass corner radii straight through to it.
 */
package com.hihonor.mms.ads.ppskit.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.hihonor.mms.ads.ppskit.base.util.RadiusHelper;

/**
 * 圆角帧布局
 */
public class RadiusFrameLayout extends FrameLayout {

    private static final String TAG_LOG =
            "RadiusFrameLayout";

    private final RadiusHelper mRadiusHelper = new RadiusHelper();

    public RadiusFrameLayout(Context context) {
        super(context);
        initView();
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Each constructor calls this, so the helper is attached however the view is created.
        mRadiusHelper.attach(this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The clip is applied before super.dispatchDraw, so it limits only the children drawn
        // after it; the layout's own background is drawn earlier in draw and is not affected.
        mRadiusHelper.clip(this, canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * 设置左侧圆角
     *
     * @param radius 圆角
     */
    public void setLeftRadius(float radius) {
        mRadiusHelper.setLeftRadius(radius);
    }

    /**
     * 设置所有圆角
     *
     * @param radius 圆角
     */
    public void setRadius(float radius) {
        mRadiusHelper.setRadius(radius);
    }

    /**
     * 设置右侧圆角
     *
     * @param radius 圆角
     */
    public void setRightRadius(float radius) {
        mRadiusHelper.setRightRadius(radius);
    }

    /**
     * 设置顶部圆角
     *
     * @param radius 圆角
     */
    public void setTopRadius(float radius) {
        mRadiusHelper.setTopRadius(radius);
    }

    /**
     * 设置指定圆角
     *
     * @param radii 圆角列表
     */
    public void setRadius(float[] radii) {
        // The array is handed to the helper as given.
        mRadiusHelper.setRadius(radii);
    }
}
