/*
 * Holds the timestamps of one network request's phases as plain longs and derives phase durations
 * by subtracting pairs of them. Callers fill the timestamps through the setters, or directly
 * through the public fields, in any order. Every duration method goes through difference, which
 * treats zero as "not recorded". Until both ends of a pair are set, that pair's duration reads as
 * invalidValue rather than a misleading number. No state is shared beyond this object and nothing
 * here synchronizes access.
 */
package com.hihonor.mms.ads.ppskit.base.net.timing;

public class NetworkTimings {
    /**
     * The public fields can be written directly, bypassing the setters. Some of them (createTime,
     * completeTime, closeTime) feed no duration method here and are only stored and read back.
     */
    public long createTime;
    public long completeTime;
    private long redirectEnd;
    private long redirectStart;
    private long startTime;
    private long endTime;
    private long firstByteTime;
    private long connectStart;
    private long connectEnd;
    private long tlsStart;
    private long tlsEnd;
    private long bodyStart;
    private long bodyEnd;
    private long queueStart;
    private long queueEnd;
    private long requestStart;
    private long requestEnd;
    private long dnsStart;
    private long dnsEnd;
    private long retryEnd;
    private long retryStart;
    private long finalEnd;
    private long finalStart;
    public long responseStart;
    public long responseEnd;
    public long cacheStart;
    public long cacheEnd;
    public long closeTime;
    /**
     * This is the sentinel every duration returns for an unset pair. It is public and mutable, so
     * changing it changes the value all callers see, and it is widened to long on return.
     */
    public int invalidValue = -1;
    /**
     * The flag is only stored and reported by isEnabled. No method in this class checks it before
     * recording or computing.
     */
    public boolean enabled = true;

    public long tlsDuration() {
        return difference(getTlsEnd(), getTlsStart());
    }

    public long requestDuration() {
        return difference(getRequestEnd(), getRequestStart());
    }

    /**
     * Measures from the first response byte to the overall end. For example, firstByteTime 1200
     * and endTime 1500 give 300.
     */
    public long firstByteToEndDuration() {
        return difference(getEndTime(), getFirstByteTime());
    }

    /**
     * Each of the three terms comes from difference. A pair that was never recorded therefore adds
     * invalidValue to the sum instead of being skipped, so the total is not guarded against
     * missing phases.
     */
    public long totalDuration() {
        return redirectDuration() + retryDuration() + finalToRetryDuration();
    }

    /**
     * Spans the whole request from startTime to endTime. Unlike totalDuration, it ignores the
     * individual phase timestamps.
     */
    public long completeDuration() {
        return difference(getEndTime(), getStartTime());
    }

    public long queueDuration() {
        return difference(getQueueEnd(), getQueueStart());
    }

    public long retryDuration() {
        return difference(getRetryStart(), getRetryEnd());
    }

    public long redirectDuration() {
        return difference(getRedirectStart(), getRedirectEnd());
    }

    /**
     * Measures the gap from finishing the request to receiving the first byte. Both setRequestEnd
     * and setFirstByteTime must have been called with non-zero values.
     */
    public long requestToResponseDuration() {
        return difference(getFirstByteTime(), getRequestEnd());
    }

    public long dnsDuration() {
        return difference(getDnsEnd(), getDnsStart());
    }

    /**
     * Measures the gap between DNS completing and the connection starting, so it needs dnsEnd and
     * connectStart both recorded.
     */
    public long dnsToConnectDuration() {
        return difference(getConnectStart(), getDnsEnd());
    }

    /**
     * Measures the delay from the request start to the DNS lookup starting.
     */
    public long startToDnsDuration() {
        return difference(getDnsStart(), getStartTime());
    }

    public long bodyDuration() {
        return difference(getBodyEnd(), getBodyStart());
    }

    public long cacheDuration() {
        return difference(getCacheEnd(), getCacheStart());
    }

    public long connectDuration() {
        return difference(getConnectEnd(), getConnectStart());
    }

    public long responseDuration() {
        return difference(getResponseEnd(), getResponseStart());
    }

    public long finalToRetryDuration() {
        return difference(getFinalStart(), getFinalEnd());
    }

    /* Returns invalidValue when either timestamp has not been set. */
    private long difference(long first, long second) {
        // Zero is the only "unset" marker, so a genuine timestamp of 0 is indistinguishable from a
        // missing one. For example, first 1500 and second 0 return invalidValue (-1 by default).
        if (first == 0 || second == 0) {
            return (long) this.invalidValue;
        }
        // No ordering check is made. For example, first 1200 and second 1500 yield -300, which can
        // be confused with invalidValue only when the difference is exactly -1.
        return first - second;
    }

    public long getFinalEnd() {
        return this.finalEnd;
    }

    public void setQueueEnd(long queueEnd) {
        this.queueEnd = queueEnd;
    }

    public void setQueueStart(long queueStart) {
        this.queueStart = queueStart;
    }

    public long getBodyEnd() {
        return this.bodyEnd;
    }

    public long getBodyStart() {
        return this.bodyStart;
    }

    public long getTlsEnd() {
        return this.tlsEnd;
    }

    public long getTlsStart() {
        return this.tlsStart;
    }

    /**
     * createTime is kept for callers only; no duration in this class reads it.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setFirstByteTime(long firstByteTime) {
        this.firstByteTime = firstByteTime;
    }

    public long getFirstByteTime() {
        return this.firstByteTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return this.endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setCacheStart(long cacheStart) {
        this.cacheStart = cacheStart;
    }

    public void setCacheEnd(long cacheEnd) {
        this.cacheEnd = cacheEnd;
    }

    public long getCacheStart() {
        return this.cacheStart;
    }

    public void setConnectEnd(long connectEnd) {
        this.connectEnd = connectEnd;
    }

    public long getCacheEnd() {
        return this.cacheEnd;
    }

    public void setConnectStart(long connectStart) {
        this.connectStart = connectStart;
    }

    public void setResponseEnd(long responseEnd) {
        this.responseEnd = responseEnd;
    }

    public void setResponseStart(long responseStart) {
        this.responseStart = responseStart;
    }

    public void setRedirectStart(long redirectStart) {
        this.redirectStart = redirectStart;
    }

    public long getConnectEnd() {
        return this.connectEnd;
    }

    public void setRedirectEnd(long redirectEnd) {
        this.redirectEnd = redirectEnd;
    }

    public long getConnectStart() {
        return this.connectStart;
    }

    public void setRetryStart(long retryStart) {
        this.retryStart = retryStart;
    }

    public void setRetryEnd(long retryEnd) {
        this.retryEnd = retryEnd;
    }

    public long getResponseEnd() {
        return this.responseEnd;
    }

    /**
     * completeTime, like createTime and closeTime, is not used by any duration method here.
     */
    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public long getResponseStart() {
        return this.responseStart;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public long getRedirectStart() {
        return this.redirectStart;
    }

    public void setDnsEnd(long dnsEnd) {
        this.dnsEnd = dnsEnd;
    }

    public long getRedirectEnd() {
        return this.redirectEnd;
    }

    public void setDnsStart(long dnsStart) {
        this.dnsStart = dnsStart;
    }

    public long getRetryStart() {
        return this.retryStart;
    }

    public void setFinalStart(long finalStart) {
        this.finalStart = finalStart;
    }

    public long getRetryEnd() {
        return this.retryEnd;
    }

    public void setFinalEnd(long finalEnd) {
        this.finalEnd = finalEnd;
    }

    public long getCompleteTime() {
        return this.completeTime;
    }

    public void setBodyEnd(long bodyEnd) {
        this.bodyEnd = bodyEnd;
    }

    public long getCloseTime() {
        return this.closeTime;
    }

    public void setBodyStart(long bodyStart) {
        this.bodyStart = bodyStart;
    }

    public long getDnsEnd() {
        return this.dnsEnd;
    }

    public void setTlsEnd(long tlsEnd) {
        this.tlsEnd = tlsEnd;
    }

    public long getDnsStart() {
        return this.dnsStart;
    }

    public void setTlsStart(long tlsStart) {
        this.tlsStart = tlsStart;
    }

    public void setRequestEnd(long requestEnd) {
        this.requestEnd = requestEnd;
    }

    public long getFinalStart() {
        return this.finalStart;
    }

    public void setRequestStart(long requestStart) {
        this.requestStart = requestStart;
    }

    public long getRequestEnd() {
        return this.requestEnd;
    }

    public long getRequestStart() {
        return this.requestStart;
    }

    public long getQueueEnd() {
        return this.queueEnd;
    }

    public long getQueueStart() {
        return this.queueStart;
    }

    /**
     * Reports the flag exactly as last set. It defaults to true when setEnabled is never called.
     */
    public boolean isEnabled() {
        return this.enabled;
    }
}
