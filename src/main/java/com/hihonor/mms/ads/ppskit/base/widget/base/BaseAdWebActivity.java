/*
 * Runs an ad landing page in a web view with a progress bar, refresh, close and retry controls.
 * initWidget looks up the controls and wires their clicks, then hands layout to the subclass
 * through initContent and initBottomView. retryLayout and webContainer are not assigned here, so a
 * subclass must set them by the end of initContent for the retry click and getWebContainer to
 * work. Load results reach the UI through setLoadLayoutVisibility, onLoadProgress and the
 * WebClient page callbacks, which all drive the shared progressBar.
 */
package com.hihonor.mms.ads.ppskit.base.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.ResUtils;
import com.hihonor.adsdk.common.util.UiUtils;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

import java.util.Objects;

public abstract class BaseAdWebActivity extends BaseAdActivity {
    private static final String TAG = "BaseAdWebActivity";

    protected ProgressBar progressBar;

    protected FrameLayout bottomLayout;

    protected ImageView refreshButton;

    protected ImageView closeButton;

    protected ScrollView scrollView;

    protected FrameLayout webContainer;

    protected FrameLayout retryLayout;

    /**
     * Acts only when UiUtils reports orientation 2 and the params are RelativeLayout ones; the
     * bottom margin becomes the view's bottom inset and the params are set again so the layout
     * picks up the change.
     */
    private void adjustBottomLayoutMargin() {
        if (Objects.isNull(bottomLayout)) {
            return;
        }

        if (UiUtils.getOrientation() != 2) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = bottomLayout.getLayoutParams();

        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams)
                    .setMargins(0, 0, 0, UiUtils.getBottomInset(bottomLayout));
            bottomLayout.setLayoutParams(layoutParams);
        }
    }

    // Gives the retry and web containers the screen height less the given bottom space.
    public void setContentHeight(int bottomSpace) {
        // Example: screen 2400 px, bottomSpace 200, and dpToPx giving 168 for 56 dp and 48 for 16
        // dp yields 2400 - 168 - 200 + 48 = 2080 px.
        int contentHeight = UiUtils.getScreenHeight()
                - UiUtils.dpToPx(56.0F)
                - bottomSpace
                + UiUtils.dpToPx(16.0F);
        // One params object is shared by both containers, so they always get the same full-width
        // height.
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                contentHeight);

        if (retryLayout != null) {
            retryLayout.setLayoutParams(layoutParams);
        }

        if (webContainer != null) {
            webContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected AdWebViewBase.AdWebClient createWebClient() {
        return new WebClient(this);
    }

    @Override
    protected String getUrl() {
        // With no ad loaded, an empty string is returned instead of a URL.
        if (ad != null) {
            return ((BaseAd) ad).getLandingPageUrl();
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_honor_ads_ppskit_web_common;
    }

    @Override
    protected void initWidget() {
        Logger.info(TAG, "initWidget");

        closeButton = findViewById(R.id.ad_common_web_close);
        closeButton.setImageResource(ResUtils.getCloseIconRes());
        closeButton.setOnClickListener(v -> finish());

        refreshButton = findViewById(R.id.ad_common_refresh);
        refreshButton.setOnClickListener(v -> {
            // In right-to-left layouts the spin runs from 360 to 0, so the icon turns the other
            // way.
            float[] values = UiUtils.isRtl()
                    ? new float[] {360f, 0f} : new float[] {0f, 360f};
            ObjectAnimator rotation = ObjectAnimator.ofFloat(v, "rotation", values);
            rotation.setDuration(300);
            rotation.setInterpolator(new AccelerateDecelerateInterpolator());
            rotation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    rotation.cancel();
                }
            });
            rotation.start();
            // The reload starts at once with the stored url; it does not wait for the 300 ms spin.
            loadUrl(url);
        });

        progressBar = findViewById(R.id.ad_common_web_progress_bar);
        // Starts the bar at 10 so it shows some progress before the first progress callback.
        progressBar.setProgress(10);

        // Must run before the retry check below, since it is where a subclass can set retryLayout.
        initContent();

        if (retryLayout != null) {
            retryLayout.setOnClickListener(v -> loadUrl(url));
        }

        bottomLayout = findViewById(R.id.ad_common_web_bottom_layout);
        // The margin is fixed before initBottomView so the subclass builds into a positioned
        // layout.
        adjustBottomLayoutMargin();
        initBottomView();
    }

    protected abstract void initContent();

    protected boolean isErrorState() {
        // Load states 2 and 4 both count as errors.
        return loadState == 2
                || loadState == 4;
    }

    /**
     * The code 31005 gives a non-clickable panel with the unable-to-open text and no wlan icon;
     * any other code gives a clickable retry panel. Both hide progress and refresh.
     */
    private void showLoadError(final int isVisibility) {
        retryLayout.setVisibility(View.VISIBLE);
        ImageView wlanImageView = findViewById(R.id.ad_ad_common_retry_image_wlan);
        TextView retryTextView = findViewById(R.id.ad_ad_common_retry_text);
        if (isVisibility == 31005) {
            retryLayout.setClickable(false);
            wlanImageView.setVisibility(View.GONE);
            retryTextView.setText(getText(R.string.ads_web_unable_open));
        } else {
            retryLayout.setClickable(true);
            wlanImageView.setVisibility(View.VISIBLE);
            retryTextView.setText(getText(R.string.ads_web_unable_get_info));
        }
        progressBar.setVisibility(View.GONE);
        refreshButton.setVisibility(View.GONE);
    }

    protected abstract void initBottomView();

    @Override
    protected void setLoadLayoutVisibility(final int isVisibility) {
        // The logged flag is true when the value is not VISIBLE.
        Logger.info(TAG, "setLoadLayoutVisibility isVisibility = " + (isVisibility != View.VISIBLE));
        // Resets to the loading view first, so a repeat call clears an earlier error panel.
        retryLayout.setVisibility(View.GONE);
        refreshButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // Any value but VISIBLE plays a 400 ms fill from 0 to 95, then shows the error panel for
        // that same value; VISIBLE just leaves the bar showing.
        if (isVisibility != View.VISIBLE) {
            final ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 95);
            progressAnimator.setDuration(400);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation, boolean isReverse) {
                    progressAnimator.cancel();
                    showLoadError(isVisibility);
                }
            });
            progressAnimator.addUpdateListener(
                    animation -> {
                        final int value = (int) animation.getAnimatedValue();
                        progressBar.setProgress(value);
                    });
            progressAnimator.start();
        }
    }

    @Override
    protected void onLoadProgress(int newProgress) {
        super.onLoadProgress(newProgress);
        progressBar.setProgress(newProgress);
        // The bar hides at 100 but keeps its value until onPageFinished resets it.
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected FrameLayout getWebContainer() {
        return webContainer;
    }

    public static class WebClient extends AdWebViewBase.AdWebClient {
        public WebClient(BaseAdWebActivity webActivity) {
            super(webActivity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The host comes from hostRef and may be null, in which case the progress bar is left
            // alone.
            final BaseAdWebActivity webActivity = (BaseAdWebActivity) getHost(hostRef);
            if (webActivity != null) {
                webActivity.progressBar.setVisibility(View.GONE);
                // Resetting to 0 makes the next page start its bar from empty.
                webActivity.progressBar.setProgress(0);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            final BaseAdWebActivity webActivity = (BaseAdWebActivity) getHost(hostRef);
            if (webActivity != null) {
                // Shows the bar again after an earlier finish or 100-percent callback hid it.
                webActivity.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
