package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.contract.ClickContract;
import com.hihonor.mms.ads.ipc.bean.contract.ViewInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.base.util.JumpStrategy;
import com.hihonor.mms.ads.ppskit.base.widget.web.AdWebActivity;
import com.hihonor.mms.ads.ppskit.service.executor.ClickExecutor;

import java.util.Collections;

/**
 * The state of one shown ad as the kit sees it: the ad, how it is exposed (size, price, share on
 * screen, position), and the last touch on it. click is a tap on the ad in the kit's own page;
 * show opens the ad's landing page.
 */
public class AdContainer {
    private static final String TAG = "AdContainer";
    protected BaseAd ad;
    protected String foldAssets;
    protected int viewWidth;
    protected int viewHeight;
    protected long winPrice;
    protected int showPercent;
    protected int screenX;
    protected int screenY;
    protected long downTime;
    protected long upTime;
    protected int measureWeight;
    protected int measureHeight;
    private Point downPoint;
    private Point upPoint;
    private float downPressure;
    private float upPressure;

    public void setAd(BaseAd ad) {
        this.ad = ad;
    }

    public void setBaseAd(BaseAd ad) {
        setAd(ad);
    }

    public void setFoldAssets(String foldAssets) {
        this.foldAssets = foldAssets;
    }

    public void setExposureParams(int width, int height, long winPrice, int showPercent, int screenX, int screenY) {
        this.viewWidth = width;
        this.viewHeight = height;
        this.winPrice = winPrice;
        this.showPercent = showPercent;
        this.screenX = screenX;
        this.screenY = screenY;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setUpTime(long upTime) {
        this.upTime = upTime;
    }

    public void setMeasureWeight(int measureWeight) {
        this.measureWeight = measureWeight;
    }

    public void setMeasureHeight(int measureHeight) {
        this.measureHeight = measureHeight;
    }

    /**
     * The last touch: down and up points, click type, pressures and two extra values.
     */
    public void setTouchInfo(Point down, Point up, int clickType, float upPressure, float downPressure,
            int extraOne, int extraTwo) {
        downPoint = down;
        upPoint = up;
        this.upPressure = upPressure;
        this.downPressure = downPressure;
        Logger.d(TAG, "touch " + down + " -> " + up + " type " + clickType);
    }

    /**
     * The ad's click transaction (10015) with the last touch, handed to the kit's click executor
     * as a banner's tap is: the ad's button (click source 2) where it is shown (scene 1).
     */
    public void click() {
        ViewInfo viewInfo = new ViewInfo();
        viewInfo.setDownTouchPoint(downPoint);
        viewInfo.setUpTouchPoint(upPoint);
        viewInfo.setDownPressure(downPressure);
        viewInfo.setUpPressure(upPressure);
        viewInfo.setDownTime(downTime);
        viewInfo.setUpTime(upTime);
        viewInfo.setMeasureWeight(measureWeight);
        viewInfo.setMeasureHeight(measureHeight);
        ClickContract contract = new ClickContract();
        contract.ad = ad.getAdInfo();
        contract.viewInfo = viewInfo;
        contract.clickSource = 2;
        contract.triggerScene = 1;
        contract.baseMap = Collections.singletonMap("pps_key_ad_scene", "1");
        new ClickExecutor().handleRemoteCall(contract, null);
    }

    /**
     * Opens the ad's landing page on the kit's web page (widget type 1 is the loading page of a
     * download, the same page here).
     */
    public void show(int widgetType) {
        String url = ad == null ? null : ad.getLandingPageUrl();
        Logger.i(TAG, "show widget " + widgetType);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JumpStrategy.startJump(new Bundle(), AdWebActivity.class, ad, BaseAdInfoUtils.getSdkContext(ad));
    }
}
