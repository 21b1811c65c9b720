/*
 * A type-12 track that records action 6 with code "0", message "ad close" and a JSON extra built
 * from a DislikeInfo's code and text. The String constructor first wraps its argument in a new
 * DislikeInfo.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo;

public class DislikeTrack extends ActionTrack {
    public DislikeTrack(String str) {
        reportDislike(new DislikeInfo(str));
    }

    private void reportDislike(DislikeInfo dislikeInfo) {
        reportAction(
                6,
                String.valueOf(0),
                "ad close",
                "{\"reason\":\"" + dislikeInfo.getCode() + "\",\"desc\":\""
                        + dislikeInfo.getText() + "\"}"
        );
    }

    public DislikeTrack(DislikeInfo dislikeInfo) {
        reportDislike(dislikeInfo);
    }

    @Override
    public int getTrackType() {
        return 12;
    }
}
