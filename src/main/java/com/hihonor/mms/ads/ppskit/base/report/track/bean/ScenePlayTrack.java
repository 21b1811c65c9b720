/*
 * Records an install chosen in the downloader's mobile-network dialog as an action track with code
 * 0, an empty message and the scene wrapped in JSON.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * The mobile-network dialog of the downloader was answered with install.
 */
public class ScenePlayTrack extends ActionTrack {
    public ScenePlayTrack(String scene) {
        reportAction(GlobalConfig.TRACK_ACTION.AD__MOBILE_DIALOG_INSTALL, String.valueOf(0), "",
                "{\"scene\":\"" + scene + "\"}");
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.DOWNLOAD_MOBILE_INSTALL;
    }
}
