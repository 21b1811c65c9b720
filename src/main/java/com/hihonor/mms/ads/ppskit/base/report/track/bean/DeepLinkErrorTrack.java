package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * A deep link that did not open the app, with its code and message.
 */
public class DeepLinkErrorTrack extends ActionTrack {
    public DeepLinkErrorTrack(String code, String msg, String dpType, String dpMethod) {
        reportAction(GlobalConfig.TRACK_ACTION.DEEPLINK_FAIL, code, msg,
                "{\"dpType\":\"" + dpType + "\",\"dpMethod\":\"" + dpMethod + "\"}");
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.DEEPLINK_FAIL;
    }
}
