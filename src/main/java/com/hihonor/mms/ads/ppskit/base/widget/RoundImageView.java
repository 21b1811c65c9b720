/*
 * An image view that clips all its drawing to a rounded rectangle. onLayout stores the view's
 * bounds, the setters build an eight-value radii array and request a redraw, and draw builds a
 * clip path from both before drawing.
 */
package com.hihonor.mms.ads.ppskit.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角图片
 */
public class RoundImageView extends ImageView {

    /**
     * Holds an x and y radius for each corner in the order top-left, top-right, bottom-right,
     * bottom-left, as Path.addRoundRect expects; while null, draw skips clipping.
     */
    private float[] radii;

    private final RectF rect = new RectF();
    private final Path path = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = getWidth();
        int h = getHeight();
        // Local coordinates from 0,0 are used because the canvas passed to draw starts at the
        // view's own origin.
        rect.set(0f, 0f, w, h);
    }

    public void setRadius(float radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    @Override
    public void draw(android.graphics.Canvas canvas) {
        if (radii != null) {
            // The path is reused on each draw, so it is cleared first to stop shapes from piling
            // up.
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CW);
            // Clipping in draw, not onDraw, also trims the background and foreground.
            canvas.clipPath(path);
        }
        super.draw(canvas);
    }

    /**
     * 设置圆角
     *
     * @param topLeft 左上
     * @param topRight 右上
     * @param bottomRight 右下
     * @param bottomLeft 左下
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // For example, setCornerRadii(8, 8, 0, 0) gives {8, 8, 8, 8, 0, 0, 0, 0}, which rounds
        // only the top corners.
        radii = new float[]{
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
        };
        invalidate();
    }
}
