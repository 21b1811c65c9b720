/*
 * Builds the type 3 video playback report; the class body matches the type 1 report except for the
 * value written under type. Event id, report level 0 and retry limit 1 are the same as there.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.video;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.VideoReportBean;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReportRecord;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.keys.AdEventIds;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

public class VideoReportType3 extends BaseVideoReport {
    public VideoReportType3(BaseAd ad, VideoReportBean videoReportBean, String url, ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        // ad.getSequence() becomes item_pos through String.valueOf, so the position is sent as its
        // text form.
        params.put("item_pos", String.valueOf(ad.getSequence()));
        params.put("msg", JsonUtil2.toJson(videoReportBean));
        params.put("type", String.valueOf(3));
        params.put("player_source", String.valueOf(videoReportBean.getPlayerSource()));
        params.put("play_action", String.valueOf(videoReportBean.getPlayAction()));
    }

    /**
     * The record form fills item_pos, msg and player_source straight from appName, countryCode and
     * brand and leaves out play_action; type is still fixed at "3".
     */
    public VideoReportType3(ReportRecord item, String url, ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        params.put("item_pos", item.getAppName());
        params.put("msg", item.getCountryCode());
        params.put("type", String.valueOf(3));
        params.put("player_source", item.getBrand());
    }

    @Override
    public String getEventId() {
        return AdEventIds.event47;
    }

    @Override
    public int getReportLevel() {
        return 0;
    }

    @Override
    public int getRetryLimit() {
        return 1;
    }
}
