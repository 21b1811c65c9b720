package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.adsdk.common.util.EncodeUtils;
import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * A deep link that opened the app; its type and method go into __EXT__.
 */
public class DeepLinkSuccessTrack extends TrackBean {
    public DeepLinkSuccessTrack(String dpType, String dpMethod) {
        params.put("__EXT__", EncodeUtils.encode("{\"dpType\":\"" + dpType + "\",\"dpMethod\":\"" + dpMethod + "\"}"));
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.DEEPLINK_SUCCESS;
    }
}
