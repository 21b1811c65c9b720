package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * The result of reserving an app, with the server code and message in __EXT__.
 */
public class TrackEvent extends ActionTrack {
    public TrackEvent(int code, String msg, String extraCode, String extraMsg) {
        reportAction(GlobalConfig.TRACK_ACTION.AD_APP_RESERVE, String.valueOf(code), msg,
                "{\"code\":\"" + extraCode + "\",\"msg\":\"" + extraMsg + "\"}");
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.AD_RESERVE_RESULT;
    }
}
