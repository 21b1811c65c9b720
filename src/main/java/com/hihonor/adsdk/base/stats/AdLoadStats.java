/*
 * Collects timestamps for ad loading stages and turns pairs of them into durations. Callers record
 * each point through a setter, or through the four public fields directly. Any derived method can
 * be read at any time. A pair where either side is still zero yields defaultValue instead of a
 * difference. Otherwise the result is simply the first argument minus the second, with no check on
 * order.
 */
package com.hihonor.adsdk.base.stats;

public class AdLoadStats {
    /**
     * These four values are public and also have setters, so both paths write the same field.
     */
    public long extraTime;
    public long bufferTime;
    public long cacheTime;
    public long networkTime;
    /**
     * Value returned by every duration whose inputs are incomplete; it is public and mutable, so
     * changing it changes what all the duration methods report for unset pairs.
     */
    public int defaultValue = -1;
    /**
     * Private timestamps start at zero, which durationBetween treats as not recorded.
     */
    private long preloadEnd;
    private long preloadStart;
    private long playStart;
    private long playEnd;
    private long coverStart;
    private long coverEnd;
    private long videoStart;
    private long videoEnd;
    private long imageStart;
    private long imageEnd;
    private long showStart;
    private long parseEnd;
    private long parseStart;


    private long downloadStart;
    private long downloadEnd;
    private long loadEnd;
    private long loadStart;
    private long requestStart;
    private long requestEnd;
    private long renderEnd;
    private long renderStart;

    /**
     * Reads the video start and end fields, so videoStart 1000 and videoEnd 1450 give 450.
     */
    public long loadDuration() {
        return durationBetween(getVideoEnd(), getVideoStart());
    }

    /**
     * Derived from the preload start and end fields.
     */
    public long renderDuration() {
        return durationBetween(getPreloadEnd(), getPreloadStart());
    }

    /**
     * Derived from the image start and end fields.
     */
    public long videoCoverDuration() {
        return durationBetween(getImageEnd(), getImageStart());
    }

    /**
     * Adds the request, parse and play durations, so request 300, parse 50 and play 1200 give
     * 1550. Each term is computed on its own, so an unset pair contributes defaultValue to the
     * sum.
     */
    public long totalDuration() {
        return requestDuration() + parseDuration() + playDuration();
    }

    /**
     * Measures from loadStart to renderStart.
     */
    public long loadToRenderDuration() {
        return durationBetween(getRenderStart(), getLoadStart());
    }

    public long parseDuration() {
        return durationBetween(getParseEnd(), getParseStart());
    }

    public long requestDuration() {
        return durationBetween(getRequestEnd(), getRequestStart());
    }

    /**
     * loadEnd minus preloadEnd, which is negative when the preload ends after loading ends.
     */
    public long preloadDelay() {
        return durationBetween(getLoadEnd(), getPreloadEnd());
    }

    /**
     * Derived from the download start and end fields.
     */
    public long playGap() {
        return durationBetween(getDownloadEnd(), getDownloadStart());
    }

    /**
     * Measures from downloadEnd to renderEnd.
     */
    public long renderToPlayDuration() {
        return durationBetween(getRenderEnd(), getDownloadEnd());
    }

    /**
     * Measures from loadStart to downloadStart.
     */
    public long downloadDuration() {
        return durationBetween(getDownloadStart(), getLoadStart());
    }

    public long renderLoadGap() {
        return durationBetween(getRenderStart(), getLoadEnd());
    }

    /**
     * networkTime minus cacheTime, both of which may also be set through the public fields.
     */
    public long networkCacheGap() {
        return durationBetween(getNetworkTime(), getCacheTime());
    }

    public long showDelay() {
        return durationBetween(getShowStart(), getRenderEnd());
    }

    /**
     * bufferTime minus extraTime.
     */
    public long bufferDuration() {
        return durationBetween(getBufferTime(), getExtraTime());
    }

    public long playDuration() {
        return durationBetween(getPlayEnd(), getPlayStart());
    }

    public long coverDuration() {
        return durationBetween(getCoverEnd(), getCoverStart());
    }

    // Falls back to defaultValue when either timestamp has not been recorded.
    private long durationBetween(long value1, long value2) {
        // A zero on either side counts as unset even when the other side is recorded, so
        // videoStart 1000 with videoEnd 0 gives defaultValue rather than -1000.
        if (value1 == 0 || value2 == 0) {
            return defaultValue;
        }
        // No absolute value is taken, so swapping the arguments flips the sign of the result.
        return (value1 - value2);
    }

    public long getCoverStart() {
        return coverStart;
    }

    public long getVideoEnd() {
        return videoEnd;
    }

    public long getVideoStart() {
        return videoStart;
    }

    public long getPreloadEnd() {
        return preloadEnd;
    }

    public long getPreloadStart() {
        return preloadStart;
    }

    public void setLoadEnd(long loadEnd) {
        this.loadEnd = loadEnd;
    }

    public long getLoadEnd() {
        return loadEnd;
    }

    /**
     * Writes renderStart despite the parameter name; within this class that field is read by
     * loadToRenderDuration and renderLoadGap.
     */
    public void setRenderStart(long startRenderTime) {
        this.renderStart = startRenderTime;
    }

    public long getRenderStart() {
        return renderStart;
    }

    public void setLoadStart(long loadStart) {
        this.loadStart = loadStart;
    }

    public long getLoadStart() {
        return loadStart;
    }

    /**
     * Supplies the value subtracted in networkCacheGap.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setNetworkTime(long networkTime) {
        this.networkTime = networkTime;
    }

    public void setShowStart(long showStart) {
        this.showStart = showStart;
    }

    public long getNetworkTime() {
        return networkTime;
    }

    public void setRenderEnd(long renderEnd) {
        this.renderEnd = renderEnd;
    }

    public void setBufferTime(long bufferTime) {
        this.bufferTime = bufferTime;
    }

    public void setExtraTime(long extraTime) {
        this.extraTime = extraTime;
    }

    public void setRequestEnd(long requestEnd) {
        this.requestEnd = requestEnd;
    }

    public long getShowStart() {
        return showStart;
    }

    public void setRequestStart(long requestStart) {
        this.requestStart = requestStart;
    }

    public long getRenderEnd() {
        return renderEnd;
    }

    public void setParseEnd(long parseEnd) {
        this.parseEnd = parseEnd;
    }

    public void setParseStart(long parseStart) {
        this.parseStart = parseStart;
    }

    public long getBufferTime() {
        return bufferTime;
    }

    public void setDownloadEnd(long downloadEnd) {
        this.downloadEnd = downloadEnd;
    }

    public long getExtraTime() {
        return extraTime;
    }

    public void setDownloadStart(long downloadStart) {
        this.downloadStart = downloadStart;
    }

    public long getRequestEnd() {
        return requestEnd;
    }

    public void setPlayEnd(long playEnd) {
        this.playEnd = playEnd;
    }

    public long getRequestStart() {
        return requestStart;
    }

    public void setPlayStart(long playStart) {
        this.playStart = playStart;
    }

    public long getParseEnd() {
        return parseEnd;
    }

    public void setCoverEnd(long coverEnd) {
        this.coverEnd = coverEnd;
    }

    public long getParseStart() {
        return parseStart;
    }

    public void setCoverStart(long coverStart) {
        this.coverStart = coverStart;
    }

    /**
     * Read by both playGap and renderToPlayDuration.
     */
    public long getDownloadEnd() {
        return downloadEnd;
    }

    public void setVideoEnd(long videoEnd) {
        this.videoEnd = videoEnd;
    }

    public long getDownloadStart() {
        return downloadStart;
    }

    public void setVideoStart(long videoStart) {
        this.videoStart = videoStart;
    }

    /**
     * preloadEnd feeds both renderDuration and preloadDelay.
     */
    public void setPreloadEnd(long preloadEnd) {
        this.preloadEnd = preloadEnd;
    }

    public long getPlayEnd() {
        return playEnd;
    }

    public void setPreloadStart(long preloadStart) {
        this.preloadStart = preloadStart;
    }

    public long getPlayStart() {
        return playStart;
    }

    /**
     * Within this class, the image timestamps are read only by videoCoverDuration.
     */
    public void setImageEnd(long imageEnd) {
        this.imageEnd = imageEnd;
    }

    public void setImageStart(long imageStart) {
        this.imageStart = imageStart;
    }

    public long getCoverEnd() {
        return coverEnd;
    }

    public long getImageEnd() {
        return imageEnd;
    }

    public long getImageStart() {
        return imageStart;
    }
}
