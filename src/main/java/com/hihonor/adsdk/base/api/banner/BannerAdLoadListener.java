/*
 * Banner load outcome: one BannerExpressAd on success, otherwise onFailed.
 */
package com.hihonor.adsdk.base.api.banner;

import com.hihonor.adsdk.base.callback.BaseListener;

public interface BannerAdLoadListener extends BaseListener {
    void onLoadSuccess(BannerExpressAd ad);
}
