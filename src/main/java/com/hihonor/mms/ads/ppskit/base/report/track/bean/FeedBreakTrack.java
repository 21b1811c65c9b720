package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * A feed video stopped before its end: the second and the share played.
 */
public class FeedBreakTrack extends TrackBean {
    public FeedBreakTrack(String currentSecond, String currentPercent) {
        params.put("__SHOW_DURATION__", currentSecond);
        params.put("__MAX_SHOW_RATIO__", currentPercent);
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.AD_VIDEO_BREAK;
    }
}
