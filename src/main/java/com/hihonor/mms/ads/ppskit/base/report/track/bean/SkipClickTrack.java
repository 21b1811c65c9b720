/*
 * Records a skip click. The one-argument constructor wraps the duration in a JSON string and
 * passes it to reportAction with action 8. The touch variant chains to it first, then logs the
 * touch data and stores coordinates and pressures in params.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.adsdk.common.log.Logger;

public class SkipClickTrack extends ActionTrack {
    public SkipClickTrack(String duration) {
        String json = "{\"duration\":\""+duration+"\"}";
        reportAction(8, String.valueOf(0), "", json);
    }
    public SkipClickTrack(String duration, String downX, String downY,
            String upX, String upY, String pressure, String downPressure) {
        this(duration);
        Logger.info("AdTrackSkipPic", "downTouchPoint：(%s,%s), "
                        + "upTouchPoint:(%s,%s), pressure:%s, upPressure:%s,"
                        + " downPressure:%s",
                downX, downY, upX, upY, pressure, pressure,
                downPressure);
        params.put("__DOWN_X__", downX);
        params.put("__DOWN_Y__", downY);
        params.put("__UP_X__", upX);
        params.put("__UP_Y__", upY);
        params.put("__CLICK_PRESSURE__", pressure);
        // As in the close-button track, one pressure value fills both the click and up-click
        // pressure keys.
        params.put("__UP_CLICK_PRESSURE__", pressure);
        params.put("__DOWN_CLICK_PRESSURE__", downPressure);
    }
    @Override
    public int getTrackType() {
        return 23;
    }
}
