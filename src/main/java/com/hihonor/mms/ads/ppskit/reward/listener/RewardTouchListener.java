/*
 * Collects tap data for a view. On press it keeps the down position and pressure and stamps a show
 * time in the PlayStats; on a release near that point it keeps the up position, the down/up
 * pressure pair and a click time, all exposed as public fields.
 */
package com.hihonor.mms.ads.ppskit.reward.listener;

import android.graphics.Point;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import com.hihonor.adsdk.common.log.AdLogger;
import com.hihonor.mms.ads.ppskit.base.bean.PlayStats;

/**
 * The Reward touch listener.
 */
public class RewardTouchListener implements View.OnTouchListener {
    private static final String TAG = "RewardTouchListener";
    /**
     * Distance in pixels on each axis, compared with a strict less-than.
     */
    private static final int SLIDE_THRESHOLD = 20;

    public Point downPoint = new Point();

    public Point upPoint = new Point();

    public PointF pressurePoint = new PointF();

    public final PlayStats playStats = new PlayStats();
    /**
     * Kept from the down event until the matching up event.
     */
    private float downPressure;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction(); // 动作标识
        AdLogger.info(TAG, "onTouch: " + action);
        if (action == MotionEvent.ACTION_DOWN) { // 按下
            downPoint.set((int) event.getX(), (int) event.getY()); // 记录按下位置
            downPressure = event.getPressure();
            playStats.setShowTime(System.currentTimeMillis());
        } else if (action == MotionEvent.ACTION_UP) {
            // Down at (100,100) and up at (119,95) counts as a tap; up at (120,100) counts as a
            // slide.
            if (Math.abs(event.getX() - downPoint.x) < SLIDE_THRESHOLD
                    && Math.abs(event.getY() - downPoint.y) < SLIDE_THRESHOLD) { // 移动距离未超过阈值视为点击
                upPoint.set((int) event.getX(), (int) event.getY());
                // 抬起时的压力
                float upPressure = event.getPressure();
                // 按下与抬起时的压力
                pressurePoint.set(downPressure, upPressure);
                playStats.setClickTime(System.currentTimeMillis());
            } else {
                /* 任何移动操作都无法获取点击相关参数 */
                AdLogger.info(TAG, "onTouch: Slide Event");
                // Consumes the slide's up event, so the view's own click handling does not run.
                return true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            // 移动事件忽略
        } else {
            AdLogger.debug(TAG, "onTouch,other event");
        }
        // Leaves the event to the view, so a tap still reaches its click handling.
        return false;
    }

}
