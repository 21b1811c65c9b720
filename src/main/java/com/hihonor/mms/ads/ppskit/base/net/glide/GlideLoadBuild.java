/*
 * A builder collects the context, URL, target view, placeholder colour resource and corner radius;
 * build wraps it and loadImage issues one Glide request into the view. The same colour drawable
 * serves as both the placeholder and the error image, and corners are rounded only for a positive
 * radius.
 */
package com.hihonor.mms.ads.ppskit.base.net.glide;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;

import android.graphics.drawable.Drawable;

/**
 * One image load of the kit's pages through Glide: the URL into the view, a plain colour while it
 * loads or when it fails, corners rounded when a radius is set.
 */
public final class GlideLoadBuild {
    private final Builder builder;

    private GlideLoadBuild(Builder builder) {
        this.builder = builder;
    }

    public void loadImage() {
        // Without a context or a view there is nothing to load into, so the call returns without a
        // request.
        if (builder.context == null || builder.imageView == null) {
            return;
        }
        // defaultColorId must name a colour resource; left at 0 it is no valid resource id and
        // getColor throws.
        ColorDrawable placeholder = new ColorDrawable(builder.context.getColor(builder.defaultColorId));
        // A null URL makes Glide fail the load and show the error drawable, here the same colour.
        RequestBuilder<Drawable> request = Glide.with(builder.context).load(builder.url)
                .placeholder(placeholder).error(placeholder);
        // RoundedCorners rejects a radius that isn't positive, so 0 (the default) or less leaves
        // the corners square and skips the transform.
        if (builder.cornerRadius > 0) {
            request = request.transform(new RoundedCorners(builder.cornerRadius));
        }
        request.into(builder.imageView);
    }

    public static final class Builder {
        private Context context;
        private String url;
        private ImageView imageView;
        private int defaultColorId;
        private int cornerRadius;
        private boolean needReport;
        private ReportConfig reportConfig;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Whether a failed load is reported (with the given event bean); the pages pass false.
         */
        public Builder setNeedReport(boolean needReport) {
            this.needReport = needReport;
            return this;
        }

        public Builder setBaseEventBean(ReportConfig reportConfig) {
            this.reportConfig = reportConfig;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setDefaultDrawableColorId(int colorId) {
            this.defaultColorId = colorId;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public GlideLoadBuild build() {
            return new GlideLoadBuild(this);
        }
    }
}
