/*
 * Creates one HttpDns DnsManager per instance and resolves host names through it. It falls back to
 * the system resolver when HTTP DNS is switched off or the library could not be created. The
 * constructor scopes the manager to the base URL's host when one parses, and adds a remote
 * resolver built from the keys DnsUtil decodes. lookup reports success or failure as error-message
 * events before returning or throwing, and getDnsAdapter wraps this holder for OkHttp. The enabled
 * switch is static, so it applies to every holder at once.
 */
package com.hihonor.mms.ads.ppskit.base.net.dns;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.hm.httpdns.DnsManager;
import com.hihonor.hm.httpdns.HttpDns;
import com.hihonor.hm.httpdns.tencent.TencentDns;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import okhttp3.Dns;

public final class HttpDnsHolder {
    private static final String logTag = "HttpDnsHolder";

    /**
     * Shared by all instances; defaults to on.
     */
    private static boolean enabled = true;

    /**
     * This stays null when the HttpDns manager cannot be created, which makes lookup use the
     * system resolver.
     */
    private DnsManager dnsManager;

    private Dns dnsAdapter;

    /**
     * HttpDnsHolder
     *
     * @param baseUrl base url
     */
    public HttpDnsHolder(String baseUrl) {
        initDnsManager(baseUrl);
    }


    private void initDnsManager(String baseUrl) {
        Context appContext = PpsHnAds.get().getContext();
        try {
            String host = getHost2(baseUrl);
            if (!TextUtils.isEmpty(host)) {
                dnsManager = HttpDns.newManager(appContext, null, host);
            } else {
                dnsManager = HttpDns.newManager(appContext, null);
            }
        } catch (Throwable t) {
            Logger.w(logTag, "initDnsManager: No dependency on HttpDns");
            return;
        }
        final HttpDns.Config.Builder builder = new HttpDns.Config.Builder();
        builder.setDataReporter(new DnsDataReporter());
        // A failure to decode keys or build TencentDns only drops the remote resolver; the manager
        // is still configured with the data reporter.
        try {
            String[] sourceKeysArray = DnsUtil.loadSourceKeys(PpsHnAds.get().getContext().getResources());
            String appId = sourceKeysArray[0];
            String appSignature = sourceKeysArray[1];
            String secretKey = sourceKeysArray[2];
            builder.setRemoteDns(TencentDns.createByHttp(appId, secretKey, appSignature));
        } catch (Throwable t) {
            // set TencentDns error
            ReportConfig reportConfig = EventReportFactory.createDefault();
            new ErrorMessageEvent("", reportConfig,
                30096,
                "No dependency on TencentDns.").report();
            Logger.w(logTag, "initDnsManager: No dependency on TencentDns.");
        }
        dnsManager.setConfig(builder.build());
        Logger.d(logTag, "initDnsManager HttpDns End.");
    }

    /**
     * set httpdns enable
     *
     * @param enable enable httpdns
     */
    public static void setHttpDnsEnabled(boolean enable) {
        enabled = enable;
        Logger.d(logTag, "enableHttpDns enable=" + enable);
    }

    /**
     * lookup ips for httpdns
     *
     * @param hostname hostname
     * @return ip list
     * @throws UnknownHostException when ips cannot by resolved by hostname
     */
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        Logger.i(logTag, "lookup hostname:%s,enableHttpDns:%s,dnsManager:%s", hostname,
            enabled, Objects.nonNull(dnsManager));
        if (enabled && dnsManager != null) {
            Logger.d(logTag, "lookup enableHttpDns && dnsManager not null");
            String ipStr = null;
            try {
                ipStr = dnsManager.lookupIp(hostname);
            } catch (Throwable e) {
                Logger.e(logTag, "dnsManager lookup failed, error = " + e);
            }
            final ReportConfig reportConfig = EventReportFactory.createDefault();
            if (ipStr == null) {
                Logger.d(logTag, "lookup failure.");
                new ErrorMessageEvent("", reportConfig,
                    30112,
                    hostname).report();
                // DnsAdapter catches this exception and substitutes the DnsUtil default address.
                throw new UnknownHostException("Lookup IP address is null." + hostname);
            }
            Logger.d(logTag, "lookup succeed.");
            new ErrorMessageEvent("", reportConfig,
                    30111,
                    ipStr).report();
            // The single string is passed to getAllByName, which for an IP literal yields a
            // one-element list without another DNS query.
            return Arrays.asList(InetAddress.getAllByName(ipStr));
        }
        // This is reached when the switch is off or no manager exists, and resolution uses the
        // platform's standard lookup.
        return Dns.SYSTEM.lookup(hostname);
    }

    /**
     * get dns adapter
     *
     * @return dns adapter
     */
    public Dns getDnsAdapter() {
        // avoid create dnsAdapter repeatedly.
        if (Objects.isNull(dnsAdapter)) {
            dnsAdapter = new DnsAdapter(this);
        }

        return dnsAdapter;
    }

    /**
     * get host from url
     *
     * @param baseUrl baseurl
     * @return host
     */
    public static String getHost2(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            Logger.d(logTag, "getHost()...baseUrl is null.");
            return null;
        }
        String host = Uri.parse(baseUrl).getHost();
        Logger.d(logTag, "getHost()...host = " + host);
        return host;
    }

    /**
     * judge http dns enable
     *
     * @return enable switch status
     */
    public static boolean isHttpDnsEnabled() {
        return enabled;
    }

    /**
     * getDnsManager
     *
     * @return dnsManager
     */
    public DnsManager getDnsManager() {
        return dnsManager;
    }
}
