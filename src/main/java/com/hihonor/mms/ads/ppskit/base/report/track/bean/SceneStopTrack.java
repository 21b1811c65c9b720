/*
 * Records that the downloader's mobile-network dialog was shown: an action track with code 0, an
 * empty message and the scene wrapped in JSON.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * The mobile-network dialog of the downloader was shown.
 */
public class SceneStopTrack extends ActionTrack {
    public SceneStopTrack(String scene) {
        reportAction(GlobalConfig.TRACK_ACTION.AD_MOBILE_DIALOG_SHOW, String.valueOf(0), "",
                "{\"scene\":\"" + scene + "\"}");
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.DOWNLOAD_MOBILE_SHOW;
    }
}
