package com.hihonor.mms.ads.ppskit.base.util;

import android.view.View;
import android.view.ViewParent;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.adsdk.base.widget.base.BaseAdView;

/**
 * Tool classes used to process views
 */
public class ViewUtil {
    private static final String TAG = "ViewUtil";

    /**
     * Returns the basead view
     *
     * @param view The ppskit view clicked by the user
     * @param mBaseAd Ads data object
     * @return the enclosing BaseAdView, the root view for reward ads, or null
     */
    public static View findBaseAdView(View view, BaseAd mBaseAd) {
        if (mBaseAd == null) {
            Logger.e(TAG, "baseAd is null");
            return null;
        }
        // Reward ads (type 4) resolve to the root view
        if (mBaseAd.getAdType() == 4) {
            return getRewardTargetView(view);
        }
        // Walks up the parents until a BaseAdView is found. It stops with null once the parent is
        // not a View, such as at the top of the hierarchy.
        while (view != null) {
            Logger.d(TAG, "current view is " + view);
            if (view instanceof BaseAdView) {
                return view;
            }
            ViewParent viewParent = view.getParent();
            if (!(viewParent instanceof View)) {
                return null;
            }
            view = (View) viewParent;
        }
        return null;
    }

    private static View getRewardTargetView(View view) {
        Logger.d(TAG, "reward targetView is " + view);
        if (view == null) {
            return null;
        }

        // getRootView returns the view itself when it has no parent.
        return view.getRootView();
    }
}
