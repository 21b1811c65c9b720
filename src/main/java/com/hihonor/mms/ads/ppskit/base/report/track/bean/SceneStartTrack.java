package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * The mobile-network dialog of the downloader was answered with cancel.
 */
public class SceneStartTrack extends ActionTrack {
    public SceneStartTrack(String scene) {
        reportAction(GlobalConfig.TRACK_ACTION.AD_MOBILE_DIALOG_CANCEL, String.valueOf(0), "",
                "{\"scene\":\"" + scene + "\"}");
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.DOWNLOAD_MOBILE_CANCEL;
    }
}
