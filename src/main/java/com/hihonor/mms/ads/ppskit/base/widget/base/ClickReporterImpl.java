package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.graphics.Point;

import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ppskit.base.report.track.bean.ClickTrack;

/**
 * An ad container whose touch is a click: it goes to the ad's click tracking URLs with its points,
 * times and the view size.
 */
public class ClickReporterImpl extends AdContainer {
    @Override
    public void setTouchInfo(Point down, Point up, int clickType, float upPressure, float downPressure,
            int extraOne, int extraTwo) {
        super.setTouchInfo(down, up, clickType, upPressure, downPressure, extraOne, extraTwo);
        TrackUrl trackUrl = ad == null ? null : ad.getTrackUrl();
        if (trackUrl == null || down == null || up == null) {
            return;
        }
        new ClickTrack(down.x, down.y, up.x, up.y, 0, clickType)
                .setDownTime(String.valueOf(downTime))
                .setUpTime(String.valueOf(upTime))
                .setWidth(String.valueOf(measureWeight))
                .setHeight(String.valueOf(measureHeight))
                .report(ad.getAdInfo(), trackUrl.getClicks());
    }
}
