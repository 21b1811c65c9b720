/*
 * Finds the ad view that contains a given view by walking up its parents to the first BaseAdView,
 * starting with the view itself. Ads of type 4 instead get the view's root view, with no
 * BaseAdView check. Returns null for a null ad, a null view, or a chain with no BaseAdView.
 */
package com.hihonor.adsdk.base.util;

import android.view.View;
import android.view.ViewParent;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.widget.base.BaseAdView;
import com.hihonor.adsdk.common.log.Logger;

public class ViewUtil {

    private static final String TAG = "ViewUtil";

    /**
     * 查找targetView所在的广告View
     *
     * @param targetView 用于查找的起始View
     * @param baseAd     广告信息
     * @return 广告View
     */
    public static View findAdView(View targetView, BaseAd baseAd) {
        if (null == baseAd) {
            Logger.error(TAG, "baseAd is null");
            return null;
        }

        // 广告类型4直接取rootView
        if (baseAd.getAdType() == 4) {
            return getRewardRootView(targetView);
        }

        View currentView = targetView;
        while (currentView != null) {
            Logger.debug(TAG, "current view is " + currentView);
            if (currentView instanceof BaseAdView) {
                return currentView;
            }
            ViewParent parent = currentView.getParent();
            // The walk stops once a parent is not a View, as at the top of the hierarchy, and null
            // is returned.
            if (parent instanceof View) {
                currentView = (View) parent;
            } else {
                break;
            }
        }
        return null;
    }

    private static View getRewardRootView(View targetView) {
        Logger.debug(TAG, "reward targetView is " + targetView);
        if (targetView != null) {
            return targetView.getRootView();
        }
        return null;
    }
}
