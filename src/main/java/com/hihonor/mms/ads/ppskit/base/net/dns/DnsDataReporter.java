/*
 * Logs each HttpDns library event with its parameters; nothing is forwarded elsewhere.
 */
package com.hihonor.mms.ads.ppskit.base.net.dns;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.hm.httpdns.sa.EventType;
import com.hihonor.hm.httpdns.sa.IDataReporter;

import java.util.Map;

public class DnsDataReporter implements IDataReporter {
    private static final String logTag = "HnDnsDataReporter";

    @Override
    public void onEvent(EventType eventType, Map<String, Object> paramsMap) {
        // A null paramsMap or eventType throws NullPointerException here, since both are
        // dereferenced.
        Logger.i(logTag, eventType + ":" + paramsMap.toString());
        Logger.d(logTag, "eventType: " + eventType.name());
    }

}
