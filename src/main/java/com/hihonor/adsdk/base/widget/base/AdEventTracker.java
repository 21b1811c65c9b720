/*
 * Builds the click and exposure transactions for one ad through AdsTransationService, holding the
 * ad and the view's last width and height between calls. setBaseAd must come first, since both
 * report methods read baseAd's ad info. BaseAdView sets the size just before each report, so the
 * transaction carries the view's current size.
 */
package com.hihonor.adsdk.base.widget.base;

import android.graphics.Point;
import android.view.View;

import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.middleware.AdsTransationService;
import com.hihonor.mms.ads.ipc.bean.contract.ViewInfo;

import java.util.Collections;

/**
 * Reports an ad's clicks (transaction "10015", the scene also as the kit's "pps_key_ad_scene") and
 * exposures ("10014") to the ads service.
 */
public class AdEventTracker {
    private BaseAdImpl baseAd;
    /**
     * Zero until set. It is sent both as the click's measured size and as the exposure's view
     * size.
     */
    private int viewWidth;
    private int viewHeight;

    public void setBaseAd(BaseAdImpl baseAd) {
        this.baseAd = baseAd;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void reportClick(Point downTouchPoint, Point upTouchPoint, int clickViewType, float upPressure,
            float downPressure, int triggerScene, int actionType) {
        ViewInfo viewInfo = new ViewInfo();
        viewInfo.setDownTouchPoint(downTouchPoint);
        viewInfo.setUpTouchPoint(upTouchPoint);
        viewInfo.setUpPressure(upPressure);
        viewInfo.setDownPressure(downPressure);
        viewInfo.setMeasureWeight(viewWidth);
        viewInfo.setMeasureHeight(viewHeight);
        // actionType is passed as the forced promotion purpose, and BaseAdView passes -1 for it.
        // The extras map holds the scene as text, so a triggerScene of 1 becomes "1".
        AdsTransationService.getInstance().createClickBuilder(baseAd.getAdInfo())
                .setViewInfo(viewInfo)
                .setClickSource(clickViewType)
                .setTriggerScene(triggerScene)
                .setForcePromotionPurpose(actionType)
                .setExtras(Collections.singletonMap("pps_key_ad_scene", String.valueOf(triggerScene)))
                .build().start();
    }

    public void reportExpose(View target, int showPercent) {
        AdsTransationService.getInstance().createExposeBuilder(baseAd.getAdInfo())
                .setView(target)
                .setViewType("base_ad_view")
                .setShowPercent(showPercent)
                .setViewWidth(viewWidth)
                .setViewHeight(viewHeight)
                .build().start();
    }
}
