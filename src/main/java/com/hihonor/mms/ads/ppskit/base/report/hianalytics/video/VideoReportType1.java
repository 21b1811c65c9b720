/*
 * Builds the type 1 video playback report, sent under event47 like the other video reports. It can
 * be filled either from an ad with its playback bean or from a ReportRecord.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.video;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.VideoReportBean;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReportRecord;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.keys.AdEventIds;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

public class VideoReportType1 extends BaseVideoReport {
    public VideoReportType1(BaseAd ad, VideoReportBean videoReportBean, String url, ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        params.put("item_pos", String.valueOf(ad.getSequence()));
        params.put("msg", JsonUtil2.toJson(videoReportBean));
        params.put("type", String.valueOf(1));
        params.put("player_source", String.valueOf(videoReportBean.getPlayerSource()));
        params.put("play_action", String.valueOf(videoReportBean.getPlayAction()));
    }

    /**
     * Copies appName into item_pos, countryCode into msg and brand into player_source as given,
     * with no conversion, and writes no play_action, so a report built this way has one param
     * fewer than one built from an ad.
     */
    public VideoReportType1(ReportRecord item, String url, ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        params.put("item_pos", item.getAppName());
        params.put("msg", item.getCountryCode());
        params.put("type", String.valueOf(1));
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
