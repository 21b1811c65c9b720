/*
 * Builds an ad-show tracking record by putting width, height, show time and an optional win price
 * into the inherited params map, with fluent setters adding screen position, show duration and
 * maximum show ratio. The int constructors stamp the show time from System.currentTimeMillis, so
 * create the object when the show happens; the string constructor stores the caller's time as
 * given.
 */
package com.hihonor.mms.ads.ppskit.base.report.track.bean;

import android.text.TextUtils;

public class AdShowTrack extends TrackBean {
    public AdShowTrack(int width, int height) {
        params.put("__WIDTH__", "" + width);
        params.put("__HEIGHT__", "" + height);
        params.put("__SHOW_TIME__", "" + System.currentTimeMillis());
    }
    /**
     * Each setter stores its string unchanged and returns this, so calls can be chained after a
     * constructor.
     */
    public AdShowTrack setScreenX(String screenX) {
        params.put("__SCREEN_X__", screenX);
        return this;
    }
    public AdShowTrack setScreenY(String screenY) {
        params.put("__SCREEN_Y__", screenY);
        return this;
    }
    public AdShowTrack setShowDuration(String duration) {
        params.put("__SHOW_DURATION__", duration);
        return this;
    }
    /**
     * 广告最大占屏比
     */
    public AdShowTrack setMaxShowRatio(String ratio) {
        params.put("__MAX_SHOW_RATIO__", ratio);
        return this;
    }
    public AdShowTrack(int width, int height, String winPrice) {
        params.put("__WIDTH__", "" + width);
        params.put("__HEIGHT__", "" + height);
        params.put("__SHOW_TIME__", "" + System.currentTimeMillis());
        // A null or empty price leaves __WIN_PRICE__ out of params rather than storing an empty
        // value.
        if (!TextUtils.isEmpty(winPrice)) {
            params.put("__WIN_PRICE__", winPrice);
        }
    }
    public AdShowTrack(String width, String height, String winPrice, String showTime) {
        params.put("__WIDTH__", width);
        params.put("__HEIGHT__", height);
        params.put("__SHOW_TIME__", showTime);
        if (!TextUtils.isEmpty(winPrice)) {
            params.put("__WIN_PRICE__", winPrice);
        }
    }
    @Override
    public int getTrackType() {
        return 1;
    }
}
