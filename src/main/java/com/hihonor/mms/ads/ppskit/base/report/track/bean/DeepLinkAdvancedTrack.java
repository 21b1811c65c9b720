package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.adsdk.common.util.EncodeUtils;
import com.hihonor.mms.ads.ipc.bean.GlobalConfig;

/**
 * An app opened through the distribution SDK: the scene under __SRC__, the rest in __EXT__.
 */
public class DeepLinkAdvancedTrack extends TrackBean {
    public DeepLinkAdvancedTrack(String dpType, String scene, String resumeTime, String dpMethod) {
        params.put("__SRC__", scene);
        params.put("__EXT__", EncodeUtils.encode("{\"dpType\":\"" + dpType + "\",\"resumeTime\":\""
                + resumeTime + "\",\"dpMethod\":\"" + dpMethod + "\"}"));
    }

    @Override
    public int getTrackType() {
        return GlobalConfig.TRACK_TYPE.AD_DP_START_SUCCESS;
    }
}
