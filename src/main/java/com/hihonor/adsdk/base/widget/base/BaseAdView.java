package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.base.bean.DislikeInfo;
import com.hihonor.adsdk.base.callback.AdListener;
import com.hihonor.adsdk.base.callback.DislikeItemClickListener;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.NegativeFeedback;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdFlagCloseView;
import com.hihonor.mms.ads.ppskit.base.widget.dislike.DislikeListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The container an ad is shown in: once it is on screen, the ad's first picture fills it with the
 * ad mark in its corner, and its exposure goes to the ads service once, after its first layout. A
 * tap on it is the ad's click (reported with the last touch, then told to the ad listener); a tap
 * on the mark lists the dislike reasons, and the one chosen goes to the dislike listener.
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
    private DislikeItemClickListener dislikeClickListener;
    private boolean exposed;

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

    public void setDislikeClickListener(DislikeItemClickListener dislikeClickListener) {
        this.dislikeClickListener = dislikeClickListener;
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
            AdFlagCloseView closeView = new AdFlagCloseView(getContext());
            closeView.setTextColor(Color.WHITE);
            closeView.setBackgroundColor(Color.DKGRAY);
            closeView.setOnClickListener(this::showDislikeReasons);
            addView(closeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.END));
        }
        if (exposed) {
            return;
        }
        exposed = true;
        // Reported once, after the first layout, with the view's size and the share of it on screen.
        post(() -> {
            Rect shown = new Rect();
            int area = getWidth() * getHeight();
            tracker.setViewWidth(getWidth());
            tracker.setViewHeight(getHeight());
            tracker.reportExpose(this, area > 0 && getLocalVisibleRect(shown) ? shown.width() * shown.height() * 100 / area : 0);
        });
    }

    /**
     * The kit's dislike list under the mark: one row a reason, the cancel row closes it.
     */
    private void showDislikeReasons(View closeView) {
        if (dislikeClickListener == null) {
            return;
        }
        List<com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo> reasons = new ArrayList<>();
        for (NegativeFeedback feedback : NegativeFeedback.values()) {
            com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo reason = new com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo();
            reason.setCode(feedback.getReason());
            reasons.add(reason);
        }
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        DislikeListAdapter adapter = new DislikeListAdapter(reasons);
        list.setAdapter(adapter);
        PopupWindow popup = new PopupWindow(list, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        adapter.setItemClickListener(new com.hihonor.mms.ads.ppskit.base.callback.DislikeItemClickListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onCancel() {
                popup.dismiss();
                dislikeClickListener.onCancel();
            }

            @Override
            public void onFeedItemClick(int which, com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo reason, View view) {
                popup.dismiss();
                dislikeClickListener.onFeedItemClick(which, new DislikeInfo(reason.getText()), view);
            }
        });
        popup.showAsDropDown(closeView);
        dislikeClickListener.onShow();
    }
}
