/*
 * Singleton sink for per-call timings; onCallEnd writes one debug line with the URL and the total
 * and DNS durations in milliseconds.
 */
package com.hihonor.mms.ads.ppskit.base.net;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.net.timing.NetworkTimings;

/**
 * Receives the phase timings of each finished ad API call.
 */
public final class NetTiming {
    private static final NetTiming INSTANCE = new NetTiming();

    private NetTiming() {
    }

    public static NetTiming getInstance() {
        return INSTANCE;
    }

    /**
     * Called by the per-call event listener once a call has ended, with the timings it stamped.
     */
    public void onCallEnd(String url, NetworkTimings timings) {
        Logger.d("NetTiming", url + " took " + timings.totalDuration() + " ms, dns " + timings.dnsDuration() + " ms");
    }
}
