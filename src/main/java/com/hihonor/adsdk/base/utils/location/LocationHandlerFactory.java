/*
 * Maps a location type to a new handler instance: TYPE_PRIMARY gives a PrimaryLocationHandler and
 * TYPE_SECONDARY gives a SecondaryLocationHandler.
 */
package com.hihonor.adsdk.base.utils.location;

import com.hihonor.adsdk.common.log.Logger;

public class LocationHandlerFactory {
    private static final String TAG = "LocationHandlerFactory";

    /**
     * 创建定位抓取器
     *
     * @param type 定位类型
     * @return 定位抓取器实例，失败为null
     * @see LocationType
     */
    public static LocationController createHandler(@LocationType int type) {
        LocationController locationController = null;
        switch (type) {
            case LocationType.TYPE_PRIMARY:
                locationController = new PrimaryLocationHandler();
                break;
            case LocationType.TYPE_SECONDARY:
                locationController = new SecondaryLocationHandler();
                break;
            // Any other value, such as 0 or 3, is logged and falls through to return null, so
            // callers must check the result.
            default:
                Logger.error(TAG, "cannot create LocationHandler");
        }
        return locationController;
    }
}
