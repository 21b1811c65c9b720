package com.hihonor.mms.ads.ppskit.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.hihonor.adsdk.common.video.AdVideoSize;
import com.hihonor.mms.ads.ipc.bean.Video;
import com.hihonor.mms.ads.ppskit.base.util.RadiusHelper;

/**
 * The kit's ad video player: the ad's video in a system video view, sized from the video's
 * proportion, with rounded corners, telling its listener when it is prepared, how far it played
 * and when it completed.
 */
public class AdPlayerView extends FrameLayout {
    private static final long PROGRESS_INTERVAL_MS = 500L;

    private final VideoView videoView;
    private final RadiusHelper radiusHelper = new RadiusHelper();
    private Boolean[] cornerFlags = {Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE};
    private float cornerRadius;
    private AdVideoSize videoSize = new AdVideoSize(0, 0);
    private AdVideoSize finalSize = new AdVideoSize(0, 0);
    private Listener listener;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (listener != null && videoView.isPlaying()) {
                int duration = videoView.getDuration();
                listener.onProgress(videoView.getCurrentPosition(), duration,
                        (long) duration * videoView.getBufferPercentage() / 100);
            }
            postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public AdPlayerView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        radiusHelper.attach(this);
    }

    /**
     * Told of the playback: prepared, its position now and then (ms), completed.
     */
    public interface Listener {
        void onPrepared();

        void onProgress(long position, long duration, long buffered);

        void onCompleted();
    }

    /**
     * The ad's video: its size for the sizing below, its URL to play.
     */
    public void setVideo(Video video, Listener listener) {
        this.listener = listener;
        videoSize = new AdVideoSize(toInt(video.getVideoWidth()), toInt(video.getVideoHeight()));
        videoView.setOnPreparedListener(player -> {
            if (this.listener != null) {
                this.listener.onPrepared();
            }
        });
        videoView.setOnCompletionListener(player -> {
            removeCallbacks(progressTick);
            if (this.listener != null) {
                this.listener.onCompleted();
            }
        });
        videoView.setVideoPath(video.getVideoUrl());
    }

    public void start() {
        videoView.start();
        removeCallbacks(progressTick);
        post(progressTick);
    }

    public void release() {
        removeCallbacks(progressTick);
        listener = null;
        videoView.stopPlayback();
    }

    /**
     * The corner radius in dp; the corners set by setPartCornerRadius take it.
     */
    public void setPlayerViewCornersByPortrait(int radiusDp) {
        cornerRadius = radiusDp * getResources().getDisplayMetrics().density;
        applyCorners();
    }

    /**
     * Which corners are rounded, clockwise from the top-left.
     */
    public void setPartCornerRadius(Boolean[] flags) {
        cornerFlags = flags;
        applyCorners();
    }

    /**
     * Sizes the player for a video of the given size: mode 1 takes the given length as its width,
     * mode 2 as its height, and the other side follows the video's proportion.
     */
    public void setVideoViewSize(AdVideoSize size, int mode, int length) {
        videoSize = size;
        int width = length;
        int height = length;
        if (size.getWidth() > 0 && size.getHeight() > 0) {
            if (mode == 2) {
                width = length * size.getWidth() / size.getHeight();
            } else {
                height = length * size.getHeight() / size.getWidth();
            }
        }
        finalSize = new AdVideoSize(width, height);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }

    /**
     * The same for the video already set, within the container's width: the given length is kept
     * to the container's width at most.
     */
    public void setVideoViewSize(int containerWidth, int mode, int length) {
        setVideoViewSize(videoSize, mode, Math.min(containerWidth, length));
    }

    public AdVideoSize getVideoSize() {
        return videoSize;
    }

    public AdVideoSize getFinalPlayerSize() {
        return finalSize;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        radiusHelper.clip(this, canvas);
        super.dispatchDraw(canvas);
    }

    private void applyCorners() {
        float[] radii = new float[8];
        for (int i = 0; i < 4 && i < cornerFlags.length; i++) {
            float radius = Boolean.TRUE.equals(cornerFlags[i]) ? cornerRadius : 0;
            radii[2 * i] = radius;
            radii[2 * i + 1] = radius;
        }
        radiusHelper.setRadius(radii);
    }

    private static int toInt(Integer value) {
        return value == null ? 0 : value;
    }
}
