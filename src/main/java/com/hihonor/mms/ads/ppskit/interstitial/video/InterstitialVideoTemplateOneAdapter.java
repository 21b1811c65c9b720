/*
 * Sizes and styles the player and container of an interstitial video ad, and passes playback
 * lifecycle callbacks on to helpers of the base adapter. initVideoLayout needs the context, the
 * player view and the video to be set. It rounds the player's corners, then picks a target size by
 * device kind: the height drives the size on unfolded foldables and pads, and the width drives it
 * on phones. Each override that calls super runs the base behavior first, then the matching
 * handler.
 */
package com.hihonor.mms.ads.ppskit.interstitial.video;

import android.app.Activity;

import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.util.ContextUtils;
import com.hihonor.mms.ads.ppskit.interstitial.InterstitialUtils;

import java.util.Objects;

public class InterstitialVideoTemplateOneAdapter extends BaseInterstitialVideoAdapter {
    private static final String LOG_TAG = "InterstitialVideoTemplateOneAdapter";

    @Override
    protected void onAdRendered() {
        renderAd();
    }

    @Override
    public void onVideoProgress(long currentPosition, long totalDuration, long bufferedPosition) {
        // Base progress handling runs before this adapter's own progress update.
        super.onVideoProgress(currentPosition, totalDuration, bufferedPosition);
        updateProgress(currentPosition, totalDuration, bufferedPosition);
    }

    @Override
    protected void onPlayerPrepared() {
        super.onPlayerPrepared();
        handleVideoPrepared();

    }

    @Override
    public void onPlayCompleted() {
        super.onPlayCompleted();
        handlePlayCompleted();
    }

    @Override
    protected void initVideoLayout() {

        // Any missing dependency ends the method early, so no corner, size or layout change is
        // applied.
        if (Objects.isNull(mContext)) {
            com.hihonor.adsdk.common.b.b.hnadsc(LOG_TAG, "initVideoLayout mContext is null");
            return;
        }
        if (Objects.isNull(adPlayerView)) {
            com.hihonor.adsdk.common.b.b.hnadsc(LOG_TAG, "initVideoLayout adPlayerView is null");
            return;
        }

        if (Objects.isNull(mVideo)) {
            com.hihonor.adsdk.common.b.b.hnadsc(LOG_TAG, "initVideoLayout mVideo is null");
            return;
        }

        AdVideoSize adVideoSize = new AdVideoSize(mVideo.getVideoWidth(), mVideo.getVideoHeight());
        // The proportion acts as width over height: it multiplies a height below and divides a
        // width in the phone branch.
        float videoProportion = InterstitialUtils.getVideoProportion(mAdData);
        //视频贴片圆角
        adPlayerView.setPlayerViewCornersByPortrait(12);
        adPlayerView.setPartCornerRadius(createCornerFlags());

        //视频自适应视频比例
        int videoViewWidth;
        int videoViewHeight;
        // An unfolded foldable is checked before the pad test, so it takes this branch even if it
        // would also count as a pad.
        if (ContextUtils.isFoldableDevice() && !ContextUtils.isScreenFolded()) {
            //for折叠屏全屏
            com.hihonor.adsdk.common.b.b.hnadsc(LOG_TAG, "setAdVideoLayoutSize device is foldingScreenFull");
            // Example: a screen height of 2000 and a reserved height of 200 give 1400; a
            // proportion of 0.5625 then gives a width of ceil(787.5) = 788.
            videoViewHeight = InterstitialUtils.getScreenHeight() * 80 / 100 - getReservedHeight();
            videoViewWidth = (int) Math.ceil(videoViewHeight * videoProportion);
        } else if (ContextUtils.isPad(PpsHnAds.get().getContext())) {
            // for pad
            com.hihonor.adsdk.common.b.b.hnadsc(LOG_TAG, "setAdVideoLayoutSize device is pad");
            videoViewHeight = InterstitialUtils.getScreenHeight() * 80 / 100 - getReservedHeight();
            videoViewWidth = (int) Math.ceil(videoViewHeight * videoProportion);
        } else {
            //for phone
            com.hihonor.adsdk.common.b.b.hnadsc(LOG_TAG, "setAdVideoLayoutSize device is phone");
            // Example: a screen width of 1080 gives 864; a proportion of 1.7 then gives a height
            // of 508.23, which is truncated to 508.
            videoViewWidth = InterstitialUtils.getScreenWidth(mAdData) * 80 / 100;
            videoViewHeight = (int) (videoViewWidth / videoProportion);
        }

        adPlayerView.setVideoViewSize(adVideoSize, 1, videoViewWidth);

        resizeVideoContainer(mVideoContainer, videoViewWidth, videoViewHeight);

        // Called only after both the player view and its container have been resized.
        applyLayoutChanges();
    }

    @Override
    public void onAdResume() {
        super.onAdResume();
        handleResume();
    }

    @Override
    protected void onAdDestroy() {
        releasePlayer();
    }

    @Override
    public void onAdShow(BaseAd baseAd, Activity activity) {
        super.onAdShow(baseAd, activity);
        handleAdShow();
    }

    // Top corners rounded, bottom corners square
    private Boolean[] createCornerFlags() {
        // A new array is built on each call.
        Boolean[] cornerFlags = new Boolean[4];
        cornerFlags[0] = Boolean.TRUE;
        cornerFlags[1] = Boolean.TRUE;
        cornerFlags[2] = Boolean.FALSE;
        cornerFlags[3] = Boolean.FALSE;
        return cornerFlags;
    }
}
