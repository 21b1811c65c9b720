/*
 * Sizes an interstitial template's image and icon views from the ad's height and media proportion,
 * then loads the ad's first image and refreshes the views. Device class picks the percentages:
 * full-mode folding screen first, then pad, then phone. getShowFlags supplies one of two fixed
 * flag sets, and prepareView adds template set-up after the inherited preparation.
 */
package com.hihonor.mms.ads.ppskit.interstitial.adapter;

import android.app.Activity;

import com.hihonor.adsdk.common.b.b;
import com.hihonor.adsdk.common.f.x;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.util.ContextUtils;
import com.hihonor.mms.ads.ppskit.interstitial.InterstitialUtils;

/**
 * 插全屏2
 */
public class InterstitialImageTemplateTwoAdapter extends InterstitialAdapter {

    private static final String TAG = "InterstitialImageTemplateTwoAdapter";

    @Override
    public void bindAd(BaseAd ad, Activity activity) {
        super.bindAd(ad, activity);
    }

    @Override
    protected Boolean[] getShowFlags() {
        // Each call returns a new four-element array, and the two variants are element-wise
        // opposites, chosen by x.hnadsn().
        if (x.hnadsn()) {
            return new Boolean[]{Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE};
        }
        return new Boolean[]{Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE};
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        initTemplate();
    }

    @Override
    protected void setViewLoadImage() {
        // Both guards return before any sizing or loading, leaving the views as they were.
        if (mContext == null) {
            b.hnadsc(TAG, "setViewLoadImage mContext is null");
            return;
        }
        if (mBaseAd == null) {
            b.hnadsc(TAG, "setViewLoadImage mBaseAd is null");
            return;
        }
        int imageHeight = 0;
        int imageHeightPercent = 1;
        int imageWidth = 0;
        // The proportion is divided into the width below in float math, and the result is rounded
        // up to give the height.
        float dividerAspectRatio = InterstitialUtils.getVideoOrPicProportion(mBaseAd);
        // On a folding screen in full mode, width is 75% of 90% of the ad height.
        if (ContextUtils.isFoldingScreen() && ContextUtils.isFoldingScreenFull()) {
            b.hnadsc(TAG, "setViewLoadImage device is foldingScreenFull");
            int height0 =  InterstitialUtils.getAdHeight(mBaseAd) * 90/100;
            int imageWidthPercent = 75;
            imageWidth = height0 * imageWidthPercent/100;
            imageHeight = (int) Math.ceil(imageWidth / dividerAspectRatio);
        } else if (ContextUtils.isPad(PpsHnAds.get().getContext())) {
            b.hnadsc(TAG, "setViewLoadImage device is pad");
            int height0 =  InterstitialUtils.getAdHeight(mBaseAd) * 90/100;
            int imageWidthPercent = 70;
            imageWidth = height0 * imageWidthPercent/100;
            imageHeight = (int) Math.ceil(imageWidth / dividerAspectRatio);
        } else {
            // Phone width is 75% of 85% of the ad height: 1000 gives 850, then 637, and a
            // proportion of 1.5 gives a height of ceil(637 / 1.5) = 425.
            b.hnadsc(TAG, "setViewLoadImage device is phone");
            int height0 =  InterstitialUtils.getAdHeight(mBaseAd) * 85/100;
            imageHeightPercent = 75;
            imageWidth = height0 * imageHeightPercent/100;
            imageHeight = (int) Math.ceil(imageWidth / dividerAspectRatio);
        }
        // Both views get the same size before loading. Only image index 0 goes into the icon view,
        // after which refreshViews runs.
        setViewSize(mImageView, imageWidth, imageHeight);
        setViewSize(mIconView, imageWidth, imageHeight);
        loadImages(mContext, mBaseAd.getImages(), 0, mIconView, mBaseAd.getTrackUrl());
        refreshViews();
    }
}
