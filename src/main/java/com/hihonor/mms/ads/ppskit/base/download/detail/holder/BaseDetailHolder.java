/*
 * Base of the detail-page view holders: it inflates a style's layout, looks up the shared views by
 * id, and switches between three exclusive states: loading, content, and status (empty or no
 * network). bindListeners, which runs initViews, must come before any state method or getRootView,
 * or every view field is still null. bindViews and adjustLayout are empty hooks that the styles
 * fill with their own views and screen-dependent sizes. Some styles also extend refresh.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.hihonor.adsdk.common.util.ViewUtils;
import com.hihonor.adsdk.common.uikit.hwprogressbar.widget.HwProgressBar;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.widget.download.HnDownloadButton;

/**
 分发详情页ViewHolder基类
 */
public abstract class BaseDetailHolder implements DetailHolder {

    private static final String logTag = "BaseDetailHolder";

    /**
     * Inflated with a null parent, so the layout's root-level layout params are dropped. release
     * clears it, after which getRootView returns null.
     */
    protected View rootView;
    protected Context context;
    protected HnDownloadButton downloadButton;
    protected ConstraintLayout contentLayout;
    protected LinearLayout statusLayout;
    protected ImageView statusIcon;
    protected Group contentGroup;
    protected HwProgressBar loadingProgress;
    protected TextView statusText;
    protected ImageView appImage;
    protected TextView appTitleText;
    protected TextView descriptionText;
    protected TextView brandText;
    protected TextView adFlagText;
    protected ImageView closeButton;
    protected TextView privacyText;
    protected TextView permissionsText;
    protected TextView sourceText;
    protected TextView versionText;
    protected TextView developerText;
    protected TextView downloadTimesText;

    /**
     * Only stores the context; no view exists until initViews runs.
     */
    public BaseDetailHolder(Context context) {
        this.context = context;
    }

    @Override
    public void refresh() {
        // Loading state. Each state method sets all three views, so two states never show at once.
        ViewUtils.setVisible(contentGroup, false);
        ViewUtils.setVisible(loadingProgress, true);
        ViewUtils.setVisible(statusLayout, false);
    }

    @Override
    public void showContent() {
        ViewUtils.setVisible(contentGroup, true);
        ViewUtils.setVisible(loadingProgress, false);
        ViewUtils.setVisible(statusLayout, false);
    }

    /**
     * Inflates the page; subclasses add their listeners after.
     */
    public void bindListeners() {
        initViews();
    }

    /**
     * Hooks of the page styles: their own views, and their sizes for the screen.
     */
    protected void bindViews() {
    }

    protected void adjustLayout() {
    }

    /**
     * Sizes follow the screen only in a full-screen activity (not in multi-window).
     */
    protected boolean isAdjustableLayout() {
        // An application or service context, or an activity in multi-window mode, gives false, and
        // the styles then keep the layout's own sizes.
        return context instanceof Activity && !((Activity) context).isInMultiWindowMode();
    }

    @Override
    public void release() {
        // Only the root reference is dropped; the view fields found in initViews still point at
        // the old views.
        rootView = null;
    }

    protected void initViews() {
        // findViewById returns null for any id absent from a style's layout, so every field below
        // may be null and users check before touching it.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        if (rootView != null) {
            contentLayout = rootView.findViewById(R.id.ads_pps_kit_detail_content);
            closeButton = rootView.findViewById(R.id.ads_pps_kit_detail_close);
            appImage = rootView.findViewById(R.id.ads_pps_kit_detail_image);
            appTitleText = rootView.findViewById(R.id.ads_pps_kit_detail_app_title);
            brandText = rootView.findViewById(R.id.ads_pps_kit_detail_brand);
            adFlagText = rootView.findViewById(R.id.ads_pps_kit_detail_ad_flag);
            downloadTimesText = rootView.findViewById(R.id.ads_pps_kit_detail_download_times);
            privacyText = rootView.findViewById(R.id.ads_pps_kit_detail_ad_privacy);
            permissionsText = rootView.findViewById(R.id.ads_pps_kit_detail_ad_permissions);
            sourceText = rootView.findViewById(R.id.ads_pps_kit_detail_ad_source);
            versionText = rootView.findViewById(R.id.ads_pps_kit_detail_ad_version);
            developerText = rootView.findViewById(R.id.ads_pps_kit_detail_developer);
            descriptionText = rootView.findViewById(R.id.ads_pps_kit_detail_description);
            downloadButton = rootView.findViewById(R.id.ads_pps_kit_detail_ad_download);
            contentGroup = rootView.findViewById(R.id.ads_pps_kit_detail_group);
            loadingProgress = rootView.findViewById(R.id.ads_pps_kit_detail_status_loading);
            statusLayout = rootView.findViewById(R.id.ads_pps_kit_detail_status_layout);
            statusIcon = rootView.findViewById(R.id.ads_pps_kit_detail_status_icon);
            statusText = rootView.findViewById(R.id.ads_pps_kit_detail_status_text);
        }
    }

    /**
     * Each view is checked separately because a layout may lack either one.
     */
    private void showEmptyState() {
        if (statusIcon != null) {
            statusIcon.setImageResource(R.drawable.honor_ads_ppskit_detail_img_empty);
        }
        if (statusText != null) {
            statusText.setText(R.string.ads_no_data);
        }
    }

    private void showNetworkError() {
        if (statusIcon != null) {
            statusIcon.setImageResource(R.drawable.ic_honor_ads_ppskit_detail_wlan_bold);
        }
        if (statusText != null) {
            statusText.setText(R.string.ads_download_no_network);
        }
    }

    @Override
    public void trackEvent(String event, String errorMsg) {
        // The status state hides both content and spinner. errorMsg is not read, and a null event
        // falls to the empty state through TextUtils.equals.
        ViewUtils.setVisible(contentGroup, false);
        ViewUtils.setVisible(loadingProgress, false);
        ViewUtils.setVisible(statusLayout, true);
        // 错误码1012展示无网络状态，其余展示空数据状态
        if (TextUtils.equals(event, String.valueOf(1012))) {
            showNetworkError();
        } else {
            showEmptyState();
        }
    }

    @Override
    public View getRootView() {
        return rootView;
    }
}
