package com.hihonor.mms.ads.ppskit.interstitial.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.Img;
import com.hihonor.mms.ads.ipc.bean.TrackUrl;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.net.glide.GlideLoadBuild;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.widget.RoundImageView;

import java.util.List;

/**
 * The interstitial image templates' common part. bindAd puts the template's page into the
 * activity: a backdrop image and, centred on it, the ad's image, whose size and rounded corners
 * the template chooses (setViewLoadImage, getShowFlags).
 */
public abstract class InterstitialAdapter {
    private static final String TAG = "InterstitialAdapter";
    private static final int CORNER_DP = 12;

    protected Context mContext;
    protected BaseAd mBaseAd;
    protected ImageView mImageView;
    protected RoundImageView mIconView;
    private FrameLayout rootView;

    public void bindAd(BaseAd ad, Activity activity) {
        mBaseAd = ad;
        mContext = activity;
        prepareView();
        activity.setContentView(rootView);
        setViewLoadImage();
    }

    /**
     * Which corners of the ad's image are rounded, clockwise from the top-left.
     */
    protected Boolean[] getShowFlags() {
        return new Boolean[]{Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE};
    }

    protected void prepareView() {
        rootView = new FrameLayout(mContext);
        mImageView = new ImageView(mContext);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIconView = new RoundImageView(mContext);
        mIconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootView.addView(mImageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(mIconView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Rounds the corners of the ad's image that getShowFlags names.
     */
    protected void initTemplate() {
        float radius = CORNER_DP * mContext.getResources().getDisplayMetrics().density;
        Boolean[] flags = getShowFlags();
        mIconView.setCornerRadii(Boolean.TRUE.equals(flags[0]) ? radius : 0,
                Boolean.TRUE.equals(flags[1]) ? radius : 0, Boolean.TRUE.equals(flags[2]) ? radius : 0,
                Boolean.TRUE.equals(flags[3]) ? radius : 0);
    }

    /**
     * Sizes the template's views and loads the ad's image into them.
     */
    protected abstract void setViewLoadImage();

    protected void setViewSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Loads the ad's image at the index into the view (the ad's tracking isn't part of the load).
     */
    protected void loadImages(Context context, List<Img> images, int index, ImageView view,
            TrackUrl trackUrl) {
        if (images == null || images.size() <= index) {
            Logger.w(TAG, "loadImages no image at " + index);
            return;
        }
        new GlideLoadBuild.Builder().setContext(context).setNeedReport(false)
                .setUrl(images.get(index).getImgUrl()).setBaseEventBean(EventReportFactory.createDefault())
                .setDefaultDrawableColorId(R.color.honor_ads_magic_card_bg)
                .setImageView(view).build().loadImage();
    }

    protected void refreshViews() {
        rootView.requestLayout();
        rootView.invalidate();
    }
}
