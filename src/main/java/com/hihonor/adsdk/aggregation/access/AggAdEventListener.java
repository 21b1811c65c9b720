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

/**
 * Relays third-party ad events to this SDK's own click, expose and skip reporting for one ad.
 */
public class AggAdEventListener extends AdListenerAdapter {
    private static final String TAG = "AggAdListener";
    private final AggAdBaseExpressAd expressAd;
    private final AdEventTracker widget;
    private final BaseAdImpl baseAdImpl;

    public AggAdEventListener(BaseAdInfo baseAdInfo, AggAdBaseExpressAd aggAdBaseExpressAd) {
        super(null);
        this.expressAd = aggAdBaseExpressAd;
        this.widget = new AdEventTracker();
        // The tracker and the skip reporting each get their own BaseAdImpl built from the same ad
        // info.
        this.widget.setBaseAd(new BaseAdImpl(baseAdInfo));
        this.baseAdImpl = new BaseAdImpl(baseAdInfo);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AggAdClickParam clickParam = this.expressAd.getClickParam();
        // With no click params nothing is reported, so no click is recorded with empty
        // coordinates.
        if (clickParam != null) {
            this.widget.setViewWidth(clickParam.viewWidth);
            this.widget.setViewHeight(clickParam.viewHeight);
            // The tracker needs the view size set first, because reportClick reads it for this
            // click.
            this.widget.reportClick(clickParam.downTouchPoint, clickParam.upTouchPoint, clickParam.clickViewType, clickParam.upPressure, clickParam.downPressure, 0, clickParam.actionType);
        }
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        AggAdExposeParam exposeParam = this.expressAd.getExposeParam();
        this.widget.reportExpose(exposeParam.target, exposeParam.showPercent);
    }

    @Override
    public void onAdImpressionFailed(int i, String str) {
        super.onAdImpressionFailed(i, str);
    }

    @Override
    public void onAdSkip(int i) {
        super.onAdSkip(i);
        BaseAdImpl baseAdImpl = this.baseAdImpl;
        AggAdSkipParam skipParam = this.expressAd.getSkipParam();
        // With no skip params only a log line is written and no skip event goes out.
        if (skipParam == null) {
            Logger.info(TAG, "onAdSkip, skipParam is null.");
            return;
        }
        boolean z = skipParam.isClick;
        int i2 = skipParam.time;
        // For a clicked skip after 5 units of playback this gives "jumpOverClose and isClick true,
        // Duration of playback 5".
        String str = "jumpOverClose and isClick " + z + ", Duration of playback " + i2;
        // Skip events go out only when the ad has a track URL. Without one, nothing at all is
        // sent.
        if (Objects.nonNull(baseAdImpl.getTrackUrl())) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("click_type", String.valueOf(i));
            linkedHashMap.put("msg", str);
            // click_type carries the skip type handed to onAdSkip, and index carries the ad's item
            // position.
            linkedHashMap.put("index", String.valueOf(baseAdImpl.getItemPosition()));
            AdsTransationService.getInstance().createEventReportBuilder("8817000023").setAd(baseAdImpl.getAdInfo()).setEventMap(linkedHashMap).build().start();
            // A clicked skip also sends touch points and pressures under event type 23. The return
            // keeps the duration-only type 24 report from going out as well.
            if (z) {
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                linkedHashMap2.put("duration", String.valueOf(i2));
                linkedHashMap2.put("down_touch_point_x", String.valueOf(skipParam.downTouchPoint.x));
                linkedHashMap2.put("down_touch_point_y", String.valueOf(skipParam.downTouchPoint.y));
                linkedHashMap2.put("up_touch_point_x", String.valueOf(skipParam.upTouchPoint.x));
                linkedHashMap2.put("up_touch_point_y", String.valueOf(skipParam.upTouchPoint.y));
                linkedHashMap2.put("touch_pressure_up", String.valueOf(skipParam.upPressure));
                linkedHashMap2.put("touch_pressure_down", String.valueOf(skipParam.downPressure));
                AdsTransationService.getInstance().createEventReportBuilder("").setTrackType(23).setTrackEventMap(linkedHashMap2).setAd(baseAdImpl.getAdInfo()).build().start();
                return;
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            linkedHashMap3.put("duration", String.valueOf(i2));
            AdsTransationService.getInstance().createEventReportBuilder("").setTrackType(24).setTrackEventMap(linkedHashMap3).setAd(baseAdImpl.getAdInfo()).build().start();
        }
    }

    @Override
    public void onMiniAppStarted() {
        super.onMiniAppStarted();
    }
}
