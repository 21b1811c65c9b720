package com.hihonor.adsdk.base.widget.base;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.hihonor.adsdk.base.api.BaseAdImpl;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 * The container an ad is shown in: once it is on screen, the ad's first picture fills it and its
 * exposure goes to the ads service.
 */
public class BaseAdView extends FrameLayout {
    private final AdEventTracker tracker = new AdEventTracker();
    private BaseAdInfo adInfo;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAd(BaseAdInfo adInfo) {
        this.adInfo = adInfo;
        tracker.setBaseAd(new BaseAdImpl(adInfo));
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
