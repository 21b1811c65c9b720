package com.hihonor.mms.ads.ppskit.base.util;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Rounds a view's corners: clip cuts its canvas to a rounded rectangle of the view's size. The
 * eight radii are x/y pairs from top-left clockwise, as Path takes them.
 */
public class RadiusHelper {
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private View view;

    /**
     * The view whose corners are rounded; it is redrawn when a radius changes.
     */
    public void attach(View view) {
        this.view = view;
        view.setWillNotDraw(false);
    }

    public void clip(View target, Canvas canvas) {
        rect.set(0, 0, target.getWidth(), target.getHeight());
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(path);
    }

    public void setRadius(float radius) {
        setCorners(radius, radius, radius, radius);
    }

    public void setLeftRadius(float radius) {
        setCorners(radius, 0, 0, radius);
    }

    public void setRightRadius(float radius) {
        setCorners(0, radius, radius, 0);
    }

    public void setTopRadius(float radius) {
        setCorners(radius, radius, 0, 0);
    }

    public void setRadius(float[] values) {
        System.arraycopy(values, 0, radii, 0, Math.min(values.length, radii.length));
        invalidate();
    }

    private void setCorners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadius(new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    private void invalidate() {
        if (view != null) {
            view.invalidate();
        }
    }
}
