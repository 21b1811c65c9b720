/*
 * Reports a location provider, with its address and geo serialized to JSON, under category 0 and
 * type 1. It needs no ad context, so it passes an empty ad unit id and the factory's default
 * config, and it carries no platform keys.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.event;

import com.hihonor.mms.ads.ppskit.base.bean.Address;
import com.hihonor.mms.ads.ppskit.base.bean.Geo;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;

public class LocationEvent extends BaseEvent {
    public LocationEvent(String provider, Address address, Geo geo) {
        super("", EventReportFactory.createDefault());
        this.params.put("provider", provider);
        this.params.put("address", JsonUtil2.toJson(address));
        this.params.put("geo", JsonUtil2.toJson(geo));
    }

    @Override
    public String getEventId() {
        return "8817000053";
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public boolean needsPlatformFields() {
        return false;
    }
}
