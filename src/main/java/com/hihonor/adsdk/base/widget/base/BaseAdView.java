package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * The container an ad is shown in: once it is on screen, the ad's first picture fills it and its
 * exposure goes to the ads service. A tap on it is the ad's click, reported with the last touch,
 * then told to the ad listener.
 */
public class BaseAdView extends FrameLayout {
    /**
     * The click source of a tap on the ad's own view, which the ads service carries out for the ad
     * as its button (a landing page, a download or a reservation).
     */
    private static final int CLICK_SOURCE_AD_VIEW = 2;
    /**
     * The scene of a click on the ad where it is shown.
     */
    private static final int SCENE_AD_VIEW = 1;
    private final AdEventTracker tracker = new AdEventTracker();
    private final Point downPoint = new Point();
    private final Point upPoint = new Point();
    private float downPressure;
    private float upPressure;
    private BaseAdInfo adInfo;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            tracker.setViewWidth(getWidth());
            tracker.setViewHeight(getHeight());
            tracker.reportClick(downPoint, upPoint, CLICK_SOURCE_AD_VIEW, upPressure, downPressure, SCENE_AD_VIEW, -1);
            if (adListener != null) {
                adListener.onAdClicked();
            }
        });
    }

    public void setAd(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
        tracker.setBaseAd(new BaseAdImpl(adInfo));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downPoint.set((int) event.getRawX(), (int) event.getRawY());
            downPressure = event.getPressure();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            upPoint.set((int) event.getRawX(), (int) event.getRawY());
            upPressure = event.getPressure();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adInfo == null) {
            return;
        }
        if (getChildCount() == 0 && !CollectionUtils.isEmpty(adInfo.getImgUrls())) {
            ImageView picture = new ImageView(getContext());
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Loaded whole: the slot may give the view no height.
            Glide.with(getContext()).load(adInfo.getImgUrls().get(0)).override(Target.SIZE_ORIGINAL).into(picture);
        }
        tracker.setViewWidth(getWidth());
        tracker.setViewHeight(getHeight());
        tracker.reportExpose(this, 100);
    }
}
