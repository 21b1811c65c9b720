package com.hihonor.mms.ads.ppskit.interstitial.video;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.Video;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.widget.AdPlayerView;
import com.hihonor.mms.ads.ppskit.interstitial.InterstitialUtils;

/**
 * The interstitial video templates' common part. onAdShow takes the ad and its page; handleAdShow
 * builds the video's container with the player and the time left below it, has the template lay
 * it out (initVideoLayout) and put it into the page (onAdRendered), then plays the ad's video. The
 * template chains its own steps to the player's: prepared, progress, completed, resume, destroy.
 */
public abstract class BaseInterstitialVideoAdapter implements AdPlayerView.Listener {
    private static final String TAG = "BaseInterstitialVideoAdapter";

    protected Context mContext;
    protected Video mVideo;
    protected BaseAd mAdData;
    protected FrameLayout mVideoContainer;
    protected AdPlayerView adPlayerView;
    private Activity activity;
    private TextView timeView;
    private boolean completed;

    public void onAdShow(BaseAd baseAd, Activity activity) {
        this.activity = activity;
        mAdData = baseAd;
        mContext = activity;
        mVideo = baseAd == null ? null : baseAd.getVideo();
        completed = false;
    }

    /**
     * Builds the page: the container with the player, the time left below; then lays it out.
     */
    protected void handleAdShow() {
        if (mVideo == null) {
            Logger.w(TAG, "handleAdShow no video");
            return;
        }
        mVideoContainer = new FrameLayout(mContext);
        adPlayerView = new AdPlayerView(mContext);
        mVideoContainer.addView(adPlayerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        timeView = new TextView(mContext);
        initVideoLayout();
        onAdRendered();
        adPlayerView.setVideo(mVideo, this);
    }

    /**
     * Puts the laid-out page into the activity.
     */
    protected void renderAd() {
        FrameLayout page = new FrameLayout(mContext);
        page.addView(mVideoContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.addView(timeView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        activity.setContentView(page);
    }

    protected abstract void onAdRendered();

    protected abstract void initVideoLayout();

    protected abstract void onAdDestroy();

    @Override
    public void onPrepared() {
        onPlayerPrepared();
    }

    @Override
    public void onProgress(long position, long duration, long buffered) {
        onVideoProgress(position, duration, buffered);
    }

    @Override
    public void onCompleted() {
        onPlayCompleted();
    }

    protected void onPlayerPrepared() {
        Logger.i(TAG, "onPlayerPrepared");
    }

    public void onVideoProgress(long currentPosition, long totalDuration, long bufferedPosition) {
        Logger.d(TAG, "onVideoProgress " + currentPosition + "/" + totalDuration);
    }

    public void onPlayCompleted() {
        completed = true;
    }

    public void onAdResume() {
        Logger.i(TAG, "onAdResume completed " + completed);
    }

    /**
     * Playback starts once the player is prepared.
     */
    protected void handleVideoPrepared() {
        adPlayerView.start();
    }

    protected void updateProgress(long currentPosition, long totalDuration, long bufferedPosition) {
        if (timeView != null && totalDuration > 0) {
            timeView.setText(InterstitialUtils.formatDuration(currentPosition, totalDuration));
        }
    }

    protected void handlePlayCompleted() {
        if (timeView != null) {
            timeView.setVisibility(View.GONE);
        }
    }

    /**
     * Back on the page, a video not played to its end goes on.
     */
    protected void handleResume() {
        if (adPlayerView != null && !completed) {
            adPlayerView.start();
        }
    }

    public void destroy() {
        onAdDestroy();
    }

    protected void releasePlayer() {
        if (adPlayerView != null) {
            adPlayerView.release();
            adPlayerView = null;
        }
    }

    /**
     * The height kept below the video: the time left and the navigation bar.
     */
    protected int getReservedHeight() {
        if (timeView == null) {
            return InterstitialUtils.getNavigationBarHeight();
        }
        timeView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return timeView.getMeasuredHeight() + InterstitialUtils.getNavigationBarHeight();
    }

    protected void resizeVideoContainer(View container, int width, int height) {
        if (container == null) {
            return;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            container.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            container.setLayoutParams(params);
        }
    }

    protected void applyLayoutChanges() {
        if (mVideoContainer != null) {
            mVideoContainer.requestLayout();
        }
    }
}
