/*
 * Builds the type 0 video playback report under event47 from an ad and a playback bean; since all
 * four video report classes share that event id, the "type" param alone tells them apart.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.video;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.VideoReportBean;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.keys.AdEventIds;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

public class VideoReportType0 extends BaseVideoReport {
    public VideoReportType0(BaseAd ad, VideoReportBean videoReportBean, String url,
            ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        params.put("item_pos", String.valueOf(ad.getSequence()));
        // msg carries the whole bean as JSON, while player_source and play_action repeat two of
        // its fields as separate params.
        params.put("msg", JsonUtil2.toJson(videoReportBean));
        params.put("type", String.valueOf(0));
        params.put("player_source", String.valueOf(videoReportBean.getPlayerSource()));
        params.put("play_action", String.valueOf(videoReportBean.getPlayAction()));
    }

    @Override
    public String getEventId() {
        return AdEventIds.event47;
    }

    @Override
    public int getReportLevel() {
        return 0;
    }

    /**
     * Returns 1 as the retry limit, with report level 0, the same as the other video report
     * classes.
     */
    @Override
    public int getRetryLimit() {
        return 1;
    }
}
