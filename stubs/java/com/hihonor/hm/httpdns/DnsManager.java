package com.hihonor.hm.httpdns;

import com.hihonor.hm.httpdns.sa.EventType;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Stand-in for the HTTPDNS manager: lookupIp answers this machine's resolver's first address
 * (null when the host doesn't resolve) and tells the configured reporter.
 */
public class DnsManager {
    private volatile HttpDns.Config config;

    public void setConfig(HttpDns.Config config) {
        this.config = config;
    }

    public String lookupIp(String host) {
        String ip;
        try {
            ip = InetAddress.getByName(host).getHostAddress();
        } catch (UnknownHostException e) {
            ip = null;
        }
        HttpDns.Config current = config;
        if (current != null && current.dataReporter != null) {
            current.dataReporter.onEvent(ip == null ? EventType.LOOKUP_FAILED : EventType.LOOKUP_SUCCESS,
                    Collections.<String, Object>singletonMap("host", host));
        }
        return ip;
    }
}
