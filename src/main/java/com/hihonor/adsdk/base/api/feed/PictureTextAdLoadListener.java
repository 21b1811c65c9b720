/*
 * Picture-text load outcome: a list of ads on success, otherwise onFailed.
 */
package com.hihonor.adsdk.base.api.feed;

import com.hihonor.adsdk.base.callback.BaseListener;

import java.util.List;

public interface PictureTextAdLoadListener extends BaseListener {
    void onAdLoaded(List<PictureTextExpressAd> ads);
}
