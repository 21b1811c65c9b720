package com.hihonor.mms.ads.ppskit.base.download.click.button;

import android.graphics.Point;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.contract.ClickContract;
import com.hihonor.mms.ads.ipc.bean.contract.ViewInfo;
import com.hihonor.mms.ads.ipc.bean.download.StateChangeListener;
import com.hihonor.mms.ads.ppskit.base.api.AdEventReporter;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdContainer;
import com.hihonor.mms.ads.ppskit.base.widget.base.ClickReporterImpl;

import java.util.Map;
import java.util.Objects;

/**
 * The base class for handling button click logic in advertisements.
 * Processes button click events and related click information reporting.
 */
public abstract class ButtonClickBase {
    private static final String TAG = "AbsButtonClick";

    /**
     * Status change listener.
     */
    protected StateChangeListener stateListener;

    /**
     * Starts handling a button click event with the provided click contract.
     * Reports the click first, then processes the button click event.
     * If report only points, then only reports reward points.
     *
     * @param clickContract The ClickContract instance containing click-related information.
     */
    public void startClick(ClickContract clickContract) {
        // A null contract is neither reported nor handled.
        if (Objects.isNull(clickContract)) {
            Logger.e(TAG, "startClick fail clickContract is null");
            return;
        }
        // The click is reported before any branch, so reward-point-only clicks are still reported
        // as clicks.
        reportClick(clickContract);
        // Only the reward point is reported.
        if (clickContract.isOnlyReportRewardPoint && clickContract.isReportRewardPoint) {
            // Both flags must be set. With only one of them, the click falls through to
            // handleClick.
            AdEventReporter.getInstance().reportAdEvent(new BaseAdImpl(clickContract.ad));
            return;
        }
        handleClick(clickContract);
    }

    /**
     * Starts handling a button click event with the provided click contract and the given state
     * change listener.
     *
     * @param clickContract The ClickContract instance containing click-related information.
     * @param listener The StateChangeListener instance is used to listen for changes in the status
     *                 of advertising distribution.
     */
    public void startClickWithListener(ClickContract clickContract, StateChangeListener listener) {
        // The listener stays on this instance, so a later startClick without a listener reuses it.
        this.stateListener = listener;
        startClick(clickContract);
    }

    /**
     * Shows the widget for the given ad with the specified widget type.
     *
     * @param baseAd The advertisement for which the widget is displayed.
     * @param widgetType The type of widget to display.
     */
    public void showWidget(BaseAd baseAd, int widgetType) {
        // A fresh container per call, so no touch data set in reportClick carries over.
        AdContainer baseWidget = createClickWidget(baseAd);
        baseWidget.show(widgetType);
    }

    /**
     * Creates a click widget for the given base advertisement.
     *
     * @param baseAd The BaseAd instance for which the click widget is created.
     * @return The created AdContainer instance.
     */
    private AdContainer createClickWidget(BaseAd baseAd) {
        AdContainer baseWidget = new ClickReporterImpl();
        baseWidget.setAd(baseAd);
        return baseWidget;
    }

    /**
     * Handles the button click event with the provided click contract.
     *
     * @param clickContract The ClickContract instance containing click-related information.
     */
    abstract void handleClick(ClickContract clickContract);

    /**
     * Reports click-related information from the click contract.
     * Extracts relevant data from the click contract and reports it.
     *
     * @param clickContract The ClickContract instance containing click-related information.
     */
    private void reportClick(ClickContract clickContract) {
        ViewInfo viewInfo = clickContract.viewInfo;
        Map<String, String> baseMap = clickContract.baseMap;
        // A missing viewInfo or baseMap skips only the report, and startClick still goes on to
        // handleClick.
        if (Objects.isNull(viewInfo)) {
            Logger.e(TAG, "reportClick fail viewInfo is null");
            return;
        }
        if (Objects.isNull(baseMap)) {
            Logger.e(TAG, "reportClick fail baseMap is null");
            return;
        }
        Point downTouchPoint = viewInfo.getDownTouchPoint();
        Point upTouchPoint = viewInfo.getUpTouchPoint();
        float upPressure = viewInfo.getUpPressure();
        float downPressure = viewInfo.getDownPressure();
        int measureWeight = viewInfo.getMeasureWeight();
        int measureHeight = viewInfo.getMeasureHeight();
        long downTime = viewInfo.getDownTime();
        long upTime = viewInfo.getUpTime();

        final BaseAdImpl baseAdImpl = new BaseAdImpl(clickContract.ad);
        // pps_key_ad_scene must be present and numeric, or requireNonNull or parseInt throws out
        // of startClick. Scene 1 gives 10 for a purpose-four ad and 1 otherwise. Any other scene
        // gives 11 or 6.
        int clickType = Integer.parseInt(Objects.requireNonNull(baseMap.get("pps_key_ad_scene"))) == 1
                ? (BaseAdInfoUtils.isPromotionPurposeFour(baseAdImpl) ? 10 : 1)
                : (BaseAdInfoUtils.isPromotionPurposeFour(baseAdImpl) ? 11 : 6);
        AdContainer baseWidget = createClickWidget(baseAdImpl);
        baseWidget.setDownTime(downTime);
        baseWidget.setUpTime(upTime);
        baseWidget.setMeasureWeight(measureWeight);
        baseWidget.setMeasureHeight(measureHeight);
        // The last two touch arguments are always passed as 0.
        baseWidget.setTouchInfo(downTouchPoint, upTouchPoint, clickType, upPressure, downPressure,
                0, 0);
    }
}
