/*
 * Carries a web ad page's calls to the kit. Two calls become the ad's reporting: onShow reports
 * exposure and onClick reports the ad's event. Both report only while an ad is bound, which is
 * from bindAd until release. loadUrl hands the URL to the activity on the device that views it,
 * and the other calls are only logged or kept in fields.
 */
package com.hihonor.mms.ads.ppskit.base.widget.web.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.api.AdEventReporter;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.callback2.ExposureReporter;

/**
 * What a web ad's page asks of the kit: it was shown (exposure), clicked (the ad's event), asks to
 * open a URL (in the browser), and tells its state, bounds and size, which are kept.
 */
public class DefaultWebAdBridge implements WebAdBridge {
    private static final String TAG = "DefaultWebAdBridge";
    /**
     * Null before bindAd and after release; onClick and onShow report nothing then.
     */
    protected BaseAd ad;
    /**
     * The last state the page told; setState changes it alone and leaves stateMessage as it was.
     */
    protected int state;
    protected String stateMessage;

    @Override
    public void bindAd(BaseAd baseAd) {
        ad = baseAd;
    }

    @Override
    public void loadUrl(String url) {
        Context context = PpsHnAds.get().getContext();
        // Without a context or with an empty URL, nothing opens.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // A new task lets the view start from a context that need not be an activity.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Null when no installed activity handles the URL; startActivity would throw
        // ActivityNotFoundException then, so the intent is checked first.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onClick(String url) {
        if (ad != null) {
            // Only the ad is reported; the clicked URL is not passed on.
            AdEventReporter.getInstance().reportAdEvent(ad);
        }
    }

    @Override
    public void onClose(String url) {
        Logger.i(TAG, "page closed " + url);
    }

    @Override
    public void onHide(String url) {
        Logger.i(TAG, "page hidden " + url);
    }

    @Override
    public void onShow(String url) {
        if (ad != null) {
            ExposureReporter.getInstance().reportExposure(ad, 0);
        }
    }

    @Override
    public void release() {
        // After release, clicks and shows of the page no longer report.
        ad = null;
    }

    @Override
    public void reportEvent(String event, Integer distance, String eventTime) {
        Logger.i(TAG, "event " + event + " at " + eventTime + " distance " + distance);
    }

    @Override
    public void reportSize(String widthRatio, int width, int height) {
        Logger.i(TAG, "size " + width + "x" + height + " ratio " + widthRatio);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        Logger.i(TAG, "bounds " + left + "," + top + "," + right + "," + bottom);
    }

    @Override
    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void setStateMessage(int state, String message) {
        // The state and its message change together.
        this.state = state;
        this.stateMessage = message;
    }
}
