package com.hihonor.adsdk.base.utils.location;

/**
 * Starts and stops location; stopping can be deferred by a delay.
 */
public interface LocationController {
    /**
     * 启动定位功能
     */
    void startLocation();

    /**
     * 停止定位功能
     * @param delayStop 延迟停止的时长
     */
    void stopLocation(long delayStop);
}
