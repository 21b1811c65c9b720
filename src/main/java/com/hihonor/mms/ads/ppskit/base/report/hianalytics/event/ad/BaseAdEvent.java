/*
 * Common base for ad report events: it copies five AdRequest2 values into params under fixed keys.
 * getId returns one fixed id, which every subclass shares.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ad;

import com.hihonor.mms.ads.ppskit.base.bean.AdRequest2;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent;

public abstract class BaseAdEvent extends BaseEvent {
    public BaseAdEvent(AdRequest2 adRequest, String adId, ReportConfig reportConfig) {
        super(adId, reportConfig);
        // A null request still yields load_type "-1", so that key is present on this path too.
        if (adRequest == null) {
            this.params.put("load_type", String.valueOf(-1));
            return;
        }
        this.params.put("render_type", String.valueOf(adRequest.getPageNum()));
        this.params.put("load_type", String.valueOf(adRequest.getLoadType()));
        this.params.put("load_action", String.valueOf(adRequest.getAdFormat()));
        this.params.put("key_terms", adRequest.getBidInfo());
        this.params.put("switch_shake", adRequest.getSwitchShake());
    }

    /**
     * Used by record-based subclasses that fill params themselves; this constructor adds no
     * request fields.
     */
    public BaseAdEvent(String adId, ReportConfig reportConfig) {
        super(adId, reportConfig);
    }

    @Override // com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.BaseEvent
    public String getId() {
        return "900000700";
    }
}
