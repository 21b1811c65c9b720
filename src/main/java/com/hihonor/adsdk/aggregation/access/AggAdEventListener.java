/*
 * Turns lifecycle callbacks from a third-party express ad into this SDK's own reports. Each
 * callback first delegates to the adapter base. It then reads the matching click, exposure or skip
 * parameters from the aggregated express ad and passes them to an AdEventTracker or to
 * AdsTransationService event builders. The tracker and the skip reporting each use a BaseAdImpl
 * built from the same BaseAdInfo, so every report is tied to the ad this listener was created for.
 */
package com.hihonor.adsdk.aggregation.access;

import com.hihonor.adsdk.base.agg.api.AggAdBaseExpressAd;
import com.hihonor.adsdk.base.agg.api.AggAdClickParam;
import com.hihonor.adsdk.base.agg.api.AggAdExposeParam;
import com.hihonor.adsdk.base.agg.api.AggAdSkipParam;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.callback.AdListenerAdapter;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.adsdk.base.widget.base.AdEventTracker;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

import java.util.LinkedHashMap;
import java.util.Objects;

public class AggAdEventListener extends AdListenerAdapter {
    private static final String TAG = "AggAdListener";
    /**
     * Source of the click, exposure and skip parameters, read when each callback fires rather than
     * at construction.
     */
    private final AggAdBaseExpressAd expressAd;
    private final AdEventTracker widget;
    private final BaseAdImpl baseAdImpl;

    public AggAdEventListener(BaseAdInfo baseAdInfo, AggAdBaseExpressAd aggAdBaseExpressAd) {
        super(null);
        this.expressAd = aggAdBaseExpressAd;
        // The tracker gets its own BaseAdImpl wrapping the ad, so its click and exposure reports
        // carry that ad's data.
        this.widget = new AdEventTracker();
        this.widget.setBaseAd(new BaseAdImpl(baseAdInfo));
        this.baseAdImpl = new BaseAdImpl(baseAdInfo);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // Without click parameters no click is reported; the view size is set before reportClick
        // so that the report uses it.
        AggAdClickParam clickParam = this.expressAd.getClickParam();
        if (clickParam != null) {
            this.widget.setViewWidth(clickParam.viewWidth);
            this.widget.setViewHeight(clickParam.viewHeight);
            this.widget.reportClick(clickParam.downTouchPoint, clickParam.upTouchPoint, clickParam.clickViewType, clickParam.upPressure, clickParam.downPressure, 0, clickParam.actionType);
        }
    }

    /**
     * Closing, failed impressions and mini-app starts only reach the adapter base; no report is
     * built for them here.
     */
    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AggAdExposeParam exposeParam = this.expressAd.getExposeParam();
        // Reports the exposed target view together with the visible percentage held in the
        // exposure parameters.
        this.widget.reportExpose(exposeParam.target, exposeParam.showPercent);
    }

    @Override
    public void onAdImpressionFailed(int i, String str) {
        super.onAdImpressionFailed(i, str);
    }

    /**
     * Reports a skip in up to two steps: an event carrying the skip argument i as click_type, then
     * a track report whose type depends on whether the skip came from a click.
     */
    @Override
    public void onAdSkip(int i) {
        super.onAdSkip(i);
        BaseAdImpl baseAdImpl = this.baseAdImpl;
        AggAdSkipParam skipParam = this.expressAd.getSkipParam();
        if (skipParam == null) {
            Logger.info(TAG, "onAdSkip, skipParam is null.");
            return;
        }
        boolean isClick = skipParam.isClick;
        int duration = skipParam.time;
        // For example, isClick true and time 3000 give "jumpOverClose and isClick true, Duration
        // of playback 3000".
        String msg = "jumpOverClose and isClick " + isClick + ", Duration of playback " + duration;
        // Nothing at all is reported when the ad has no track URL.
        if (Objects.nonNull(baseAdImpl.getTrackUrl())) {
            LinkedHashMap skipEvent = new LinkedHashMap();
            skipEvent.put("click_type", String.valueOf(i));
            skipEvent.put("msg", msg);
            // index is the ad's item position, sent as a string.
            skipEvent.put("index", String.valueOf(baseAdImpl.getItemPosition()));
            AdsTransationService.getInstance().createEventReportBuilder("8817000023").setAd(baseAdImpl.getAdInfo()).setEventMap(skipEvent).build().start();
            // A click skip sends track type 23 with the touch coordinates and pressures and then
            // returns, so the duration-only track type 24 below is sent only for non-click skips.
            if (isClick) {
                LinkedHashMap clickTrack = new LinkedHashMap();
                clickTrack.put("duration", String.valueOf(duration));
                clickTrack.put("down_touch_point_x", String.valueOf(skipParam.downTouchPoint.x));
                clickTrack.put("down_touch_point_y", String.valueOf(skipParam.downTouchPoint.y));
                clickTrack.put("up_touch_point_x", String.valueOf(skipParam.upTouchPoint.x));
                clickTrack.put("up_touch_point_y", String.valueOf(skipParam.upTouchPoint.y));
                clickTrack.put("touch_pressure_up", String.valueOf(skipParam.upPressure));
                clickTrack.put("touch_pressure_down", String.valueOf(skipParam.downPressure));
                AdsTransationService.getInstance().createEventReportBuilder("").setTrackType(23).setTrackEventMap(clickTrack).setAd(baseAdImpl.getAdInfo()).build().start();
                return;
            }
            LinkedHashMap durationTrack = new LinkedHashMap();
            durationTrack.put("duration", String.valueOf(duration));
            AdsTransationService.getInstance().createEventReportBuilder("").setTrackType(24).setTrackEventMap(durationTrack).setAd(baseAdImpl.getAdInfo()).build().start();
        }
    }

    @Override
    public void onMiniAppStarted() {
        super.onMiniAppStarted();
    }
}
