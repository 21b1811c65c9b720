/*
 * Builds the type 4 video playback report, reported under event47 with level 0 and a single retry
 * like the other video report classes.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.video;

import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.bean.VideoReportBean;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ReportRecord;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.keys.AdEventIds;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

public class VideoReportType4 extends BaseVideoReport {
    public VideoReportType4(BaseAd ad, VideoReportBean videoReportBean, String url,
            ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        // Keys here are written as literals that equal ReportParamKeys.itemPos, msg, type,
        // playerSource and playAction, so changing those constants does not change what this class
        // sends.
        params.put("item_pos", String.valueOf(ad.getSequence()));
        params.put("msg", JsonUtil2.toJson(videoReportBean));
        params.put("type", String.valueOf(4));
        params.put("player_source", String.valueOf(videoReportBean.getPlayerSource()));
        params.put("play_action", String.valueOf(videoReportBean.getPlayAction()));
    }

    /**
     * From a ReportRecord only four params are set here, with appName, countryCode and brand
     * copied as is and play_action absent; type stays "4".
     */
    public VideoReportType4(ReportRecord item, String url, ReportConfig adContentClientWrapper) {
        super(url, adContentClientWrapper);
        params.put("item_pos", item.getAppName());
        params.put("msg", item.getCountryCode());
        params.put("type", String.valueOf(4));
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
