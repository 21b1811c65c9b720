/*
 * Single-method contract that LocationProvider uses to trigger location refreshes.
 */
package com.hihonor.adsdk.base.utils.location;

public interface Refresher {
    /**
     * 每三十分钟发起一次定位工作
     */
    void refresh();
}
