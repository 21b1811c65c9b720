package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * An install that failed, with its code, message, scene and install package type.
 */
public class InstallFailTrack extends ActionTrack {
    public InstallFailTrack(int code, String msg, int scene, int installPkgType) {
        reportAction(GlobalConfig.TRACK_ACTION.INSTALL_FAIL, String.valueOf(code), msg,
                "{\"scene\":\"" + scene + "\",\"installPkgType\":\"" + installPkgType + "\"}");
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.INSTALL_FAIL;
    }
}
