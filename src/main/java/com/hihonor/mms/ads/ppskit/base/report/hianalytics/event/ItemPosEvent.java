/*
 * Analytics event carrying an item position, with optional deep-link method, type and load URL
 * fields that chained setters add before sending.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

public class ItemPosEvent extends BaseEvent {
    public ItemPosEvent(int itemPos, String adUnitId, ReportConfig reportConfig) {
        super(adUnitId, reportConfig);
        // Stored as text, e.g. itemPos 3 becomes "3".
        this.params.put("item_pos", String.valueOf(itemPos));
    }

    public ItemPosEvent setDpMethod(int dpMethod) {
        // Each setter returns this for chaining; calling one again replaces the earlier value
        // under the same key.
        this.params.put("dp_method", String.valueOf(dpMethod));
        return this;
    }

    public ItemPosEvent setEventType(int eventType) {
        this.params.put("type", String.valueOf(eventType));
        return this;
    }

    public ItemPosEvent setLoadUrl(String loadUrl) {
        this.params.put("load_url", loadUrl);
        return this;
    }

    @Override
    public String getEventId() {
        return "8817000062";
    }

    @Override
    public int getSendType() {
        return 0;
    }

    @Override
    public int getCacheType() {
        return 1;
    }
}
