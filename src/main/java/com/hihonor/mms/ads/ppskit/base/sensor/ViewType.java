package com.hihonor.mms.ads.ppskit.base.sensor;

/**
 * 重力动作控件样式
 *
 */
public interface ViewType {
    /**
     * 圆形样式
     */
    int VIEW_TYPE_ROUND = 0;

    /**
     * 双圈样式
     */
    int VIEW_TYPE_DOUBLE_RING = 1;

    /**
     * 胶囊样式
     */
    int VIEW_TYPE_CAPSULE = 2;
}
