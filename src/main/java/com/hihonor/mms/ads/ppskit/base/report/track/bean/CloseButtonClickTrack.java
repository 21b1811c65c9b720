/*
 * Records a click on an ad's close button. Both constructors call the inherited reportAction with
 * action 5, code "0" and a fixed message. The six-argument form also logs the touch data and
 * stores coordinates and pressures in params.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.adsdk.common.log.Logger;

public class CloseButtonClickTrack extends ActionTrack {
    public CloseButtonClickTrack() {
        reportAction(5, String.valueOf(0), "Click ad close button", "");
    }

    /**
     * 触屏相关信息
     * @param downX         按下时的x坐标
     * @param downY         按下时的y坐标
     * @param upX           抬起时的x坐标
     * @param upY           抬起时的y坐标
     * @param pressure      点击时的压力值（同时作为抬起时的压力值）
     * @param downPressure  按下时的压力值
     */
    public CloseButtonClickTrack(String downX, String downY, String upX, String upY,
                              String pressure, String downPressure) {
        // The pressure argument appears twice so that the seven placeholders, including
        // upPressure, line up with seven values.
        Logger.info("AdTrackCloseXClick", "downTouchPoint：(%s,%s), "
                        + "upTouchPoint:(%s,%s), pressure:%s, upPressure:%s,"
                        + " downPressure:%s",
                downX, downY, upX, upY, pressure, pressure,
                downPressure);
        reportAction(5, String.valueOf(0), "Click ad close button", "");
        params.put("__DOWN_X__", downX);
        params.put("__DOWN_Y__", downY);
        params.put("__UP_X__", upX);
        params.put("__UP_Y__", upY);
        params.put("__CLICK_PRESSURE__", pressure);
        // One pressure value fills both __CLICK_PRESSURE__ and __UP_CLICK_PRESSURE__, as the
        // javadoc states; only the down pressure is passed separately.
        params.put("__UP_CLICK_PRESSURE__", pressure);
        params.put("__DOWN_CLICK_PRESSURE__", downPressure);
    }

    @Override
    public int getTrackType() {
        return 11;
    }
}
