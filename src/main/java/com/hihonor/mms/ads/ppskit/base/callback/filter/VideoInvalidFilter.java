/*
 * Rejects video ads that lack usable video data. An ad counts as video according to the sdkType
 * fixed at construction. For such an ad, a missing Video, an empty URL, or a zero width or height
 * logs the video fields and returns code 30071. All other ads pass with null.
 */
package com.hihonor.mms.ads.ppskit.base.callback.filter;

import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.Video;

/**
 * Video invalid filter.
 */
public class VideoInvalidFilter implements AdFilter {
    private final int sdkType;

    public VideoInvalidFilter(int sdkType) {
        this.sdkType = sdkType;
        Logger.i(LOG_TAG, "AdVideoInvalidFilter sdkType " + sdkType);
    }

    @Override
    public FilterResult filter(BaseAdInfo baseAdInfo) {
        if (isVideoAdType(baseAdInfo)) {
            Video video = baseAdInfo.getVideo();
            // The checks short-circuit, so a null video never reaches the getters. For example,
            // width 1280 with height 0 is rejected.
            if (video == null || TextUtils.isEmpty(video.getVideoUrl())
                || video.getVideoWidth() == 0
                || video.getVideoHeight() == 0) {
                Logger.i(LOG_TAG, "AdVideoInvalidFilter video is  " + describeVideo(video));
                return new FilterResult(30071,
                    "AD video is invalid");
            }
        }

        return null;
    }

    // SDK type 1 checks the material format, other SDK types check the sub type
    private boolean isVideoAdType(BaseAdInfo baseAdInfo) {
        if (sdkType == 1) {
            return baseAdInfo.getMaterialFormat() == 1;
        }
        int subType = baseAdInfo.getSubType();
        // Only sub types 11 through 14 count as video; for example, subType 15 skips the video
        // check.
        return subType == 13
            || subType == 11
            || subType == 12
            || subType == 14;
    }

    private String describeVideo(Video video) {
        // Needed because the invalid-video log above also runs when the video is null.
        if (video == null) {
            return "null";
        }
        return "videoUrl:" + video.getVideoUrl()
                + ",videoWidth:" + video.getVideoWidth()
                + ",videoHeight:" + video.getVideoHeight();
    }
}
