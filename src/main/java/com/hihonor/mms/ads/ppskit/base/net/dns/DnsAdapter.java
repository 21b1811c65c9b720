/*
 * Bridges OkHttp's Dns interface to HttpDnsHolder, so that a failed lookup falls back to a single
 * fixed address from DnsUtil instead of surfacing the error.
 */
package com.hihonor.mms.ads.ppskit.base.net.dns;

import com.hihonor.adsdk.common.log.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;

public final class DnsAdapter implements Dns {

    private static final String logTag = "HnDns";

    private final HttpDnsHolder holder;

    public DnsAdapter(HttpDnsHolder holder) {
        this.holder = holder;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        try {
            return holder.lookup(hostname);
        } catch (UnknownHostException e) {
            Logger.e(logTag, "lookup()...exception = " + e);
            // The fallback can still throw UnknownHostException if InetAddress.getByName cannot
            // resolve the default address itself.
            final String defaultIp = DnsUtil.getDefaultIp();
            return Collections.singletonList(InetAddress.getByName(defaultIp));
        }
    }
}
