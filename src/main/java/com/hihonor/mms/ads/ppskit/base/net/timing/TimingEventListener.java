/*
 * An OkHttp EventListener holding one NetworkTimings: each callback writes the wall-clock
 * millisecond at which a phase starts or ends, and callEnd stamps the end and hands the request
 * URL and the timings to NetTiming. The timings are a per-instance field, so one listener must
 * serve only one call, or the stamps of several calls would mix. Phases OkHttp skips, such as DNS
 * and connect on a pooled connection or TLS on plain HTTP, stay unstamped.
 */
package com.hihonor.mms.ads.ppskit.base.net.timing;

import com.hihonor.mms.ads.ppskit.base.net.NetTiming;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Response;

/**
 * Stamps the phases of one ad API call (DNS, connect, TLS, request, response) and hands them to
 * NetTiming when the call ends. The client makes one listener per call through its factory.
 */
public class TimingEventListener extends EventListener {
    private final NetworkTimings timings = new NetworkTimings();

    /**
     * Wall-clock time, so a clock change during a call shifts the phase durations.
     */
    private static long now() {
        return System.currentTimeMillis();
    }

    @Override
    public void callStart(Call call) {
        timings.setStartTime(now());
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        timings.setDnsStart(now());
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        timings.setDnsEnd(now());
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        timings.setConnectStart(now());
    }

    @Override
    public void secureConnectStart(Call call) {
        timings.setTlsStart(now());
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        timings.setTlsEnd(now());
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        timings.setConnectEnd(now());
    }

    @Override
    public void requestHeadersStart(Call call) {
        timings.setRequestStart(now());
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        timings.setRequestEnd(now());
    }

    @Override
    public void responseHeadersStart(Call call) {
        timings.setResponseStart(now());
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        // The end of the response headers is what is stored as the first-byte time.
        timings.setFirstByteTime(now());
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        timings.setResponseEnd(now());
    }

    @Override
    public void callEnd(Call call) {
        timings.setEndTime(now());
        // OkHttp calls callEnd only for a call that completed; a failed call reaches callFailed
        // instead, which keeps the default here, so it sends no timing.
        NetTiming.getInstance().onCallEnd(call.request().url().toString(), timings);
    }
}
