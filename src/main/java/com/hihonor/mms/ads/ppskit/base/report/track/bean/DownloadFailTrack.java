package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * A download that failed, with its code, message and scene.
 */
public class DownloadFailTrack extends ActionTrack {
    public DownloadFailTrack(int code, String msg, int scene) {
        reportAction(GlobalConfig.TRACK_ACTION.DOWNLOAD_FAIL, String.valueOf(code), msg,
                "{\"scene\":\"" + scene + "\"}");
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.DOWNLOAD_FAIL;
    }
}
