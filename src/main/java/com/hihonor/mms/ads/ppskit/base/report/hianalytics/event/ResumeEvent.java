/*
 * Reports a resume with its type, scene and resume time under category 1 and type 0. setDpMethod
 * can add a dp_method key afterwards.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ResumeEvent extends BaseEvent {
    public ResumeEvent(String adUnitId, ReportConfig reportConfig, int type, int scenes, long resumeTime) {
        super(adUnitId, reportConfig);
        this.params.put("type", String.valueOf(type));
        this.params.put("scenes", String.valueOf(scenes));
        if (scenes == 0) {
            this.params.put("resume_time", String.valueOf(resumeTime));
        } else {
            this.params.put("resume_time", String.valueOf(resumeTime));
        }
    }

    /**
     * Writes into the same map, so it must be called before report for the key to be sent; returns
     * this for chaining.
     */
    public ResumeEvent setDpMethod(int dpMethod) {
        this.params.put("dp_method", String.valueOf(dpMethod));
        return this;
    }

    @Override
    public String getEventId() {
        return "8817000051";
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
