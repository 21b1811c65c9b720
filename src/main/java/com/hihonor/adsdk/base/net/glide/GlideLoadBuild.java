package com.hihonor.adsdk.base.net.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hihonor.adsdk.base.h.e.report.event.AdEventInfo;
import com.hihonor.adsdk.common.log.Logger;

/**
 * One image load through Glide: the context, the image URL and the event bean of the ad that the
 * image belongs to, set through Builder.
 */
public final class GlideLoadBuild {
    private static final String TAG = "GlideLoadBuild";

    private final Context context;
    private final String url;
    private final AdEventInfo baseEventBean;

    private GlideLoadBuild(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.baseEventBean = builder.baseEventBean;
    }

    /**
     * Fetches the image into Glide's caches without showing it, so a later load of the same URL
     * is served from cache. No context or no URL loads nothing; a failed load is logged with the
     * ad it belongs to.
     */
    public void preload() {
        if (context == null || TextUtils.isEmpty(url)) {
            Logger.warn(TAG, "preload skipped, context or url is empty");
            return;
        }
        Glide.with(context).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                    boolean isFirstResource) {
                Logger.error(TAG, "preload failed, adId: " + getAdId() + ", requestId: " + getRequestId()
                        + ", cause: " + (e == null ? null : e.getMessage()));
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                    DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).preload();
    }

    private String getAdId() {
        return baseEventBean == null ? null : baseEventBean.getAdId();
    }

    /**
     * AdEventInfo keeps the request id where getMediaRequestId reads it.
     */
    private String getRequestId() {
        return baseEventBean == null ? null : baseEventBean.getMediaRequestId();
    }

    public static final class Builder {
        private Context context;
        private String url;
        private AdEventInfo baseEventBean;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setBaseEventBean(AdEventInfo baseEventBean) {
            this.baseEventBean = baseEventBean;
            return this;
        }

        public GlideLoadBuild build() {
            return new GlideLoadBuild(this);
        }
    }
}
