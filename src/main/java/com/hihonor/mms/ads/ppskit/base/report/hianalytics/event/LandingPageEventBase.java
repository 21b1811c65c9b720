/*
 * Shared base for the landing-page events, giving them one method that copies a ReportInfo into
 * the parameter map. Subclasses call it from their constructors, after the base keys are in place.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportInfo;

import java.util.Objects;

public abstract class LandingPageEventBase extends BaseEvent {
    /**
     * Public and repeatable, so a later call overwrites the keys it puts again. Nothing is put for
     * a null info.
     */
    public void putLandingInfo(ReportInfo reportInfo) {
        if (reportInfo != null) {
            // These first six keys are put even when their getter returns null.
            this.params.put("item_pos", reportInfo.getItemPos());
            this.params.put("type", reportInfo.getType());
            this.params.put("cost_time", reportInfo.getSummary());
            this.params.put("load_url", reportInfo.getSubtitle());
            this.params.put("landing_page_type", reportInfo.getContent());
            this.params.put("new_landing_page_type", reportInfo.getNewLandingPageType());
            // main_page, click_times and jump_times are left out when their getter returns null,
            // rather than stored as null.
            if (Objects.nonNull(reportInfo.getMainPage())) {
                this.params.put("main_page", String.valueOf(reportInfo.getMainPage()));
            }
            if (Objects.nonNull(reportInfo.getCount())) {
                this.params.put("click_times", String.valueOf(reportInfo.getCount()));
            }
            if (Objects.nonNull(reportInfo.getJumpTimes())) {
                this.params.put("jump_times", String.valueOf(reportInfo.getJumpTimes()));
            }
            this.params.put("wechat_version", String.valueOf(reportInfo.getHeight()));
            this.params.put("wechat_sdk_version", String.valueOf(reportInfo.getWechatSdkVersion()));
        }
    }

    public LandingPageEventBase(String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
    }
}
