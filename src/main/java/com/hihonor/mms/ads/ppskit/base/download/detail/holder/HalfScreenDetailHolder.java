/*
 * Half-screen style of the detail page. Besides the shared views it finds a spacer, the
 * download-button background, snapshot and label lists, and an about-this-app title. bindViews
 * sets fixed texts, fills both lists from the inherited detailInfo and, after a short delay, gives
 * the spacer the button background's height. adjustLayout and refresh apply the same landscape or
 * portrait weight and width to the content, and refresh sets the loading state itself. The extra
 * views exist only if rootView is already inflated when the parent constructor returns.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.CollectionUtils;
import com.hihonor.adsdk.common.util.NullSafeUtils;
import com.hihonor.adsdk.common.util.ScreenUtils;
import com.hihonor.adsdk.common.util.ViewUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.download.detail.DetailImageAdapter;
import com.hihonor.mms.ads.ppskit.base.download.detail.DetailLabelAdapter;
import com.hihonor.mms.ads.ppskit.base.widget.adapter.RecyclerAdapter;

import java.util.Arrays;

/**
 半屏分发详情页
 */
public class HalfScreenDetailHolder extends DispatchDetailHolder {

    private static final String logTag4 = "DispatchDetailHalfScreenHolder";
    /**
     * Delay in milliseconds before bindViews copies the download background's height onto the
     * spacer.
     */
    private static final int delayMillis = 17;

    /**
     * Spacer whose height bindViews sets equal to downloadBg's.
     */
    protected View spaceView;
    protected FrameLayout downloadBg;
    protected RecyclerView snapshotsList;
    protected RecyclerView labelList;
    private TextView aboutAppText;

    public HalfScreenDetailHolder(Context context, BaseAdInfo baseAdInfo) {
        super(context, baseAdInfo);
        // These lookups see views only if the parent constructor has already inflated the layout.
        if (rootView != null) {
            snapshotsList = rootView.findViewById(R.id.ads_pps_kit_detail_app_snapshots);
            labelList = rootView.findViewById(R.id.ads_pps_kit_detail_label);
            spaceView = rootView.findViewById(R.id.ads_pps_kit_detail_space);
            downloadBg = rootView.findViewById(R.id.ads_pps_kit_detail_ad_download_bg);
            aboutAppText = rootView.findViewById(R.id.ads_pps_kit_detail_about_app);
        }
    }

    @Override
    protected void adjustLayout() {
        NullSafeUtils.ifNotNull(contentLayout, view -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Skipped unless the content sits in a LinearLayout and the context is a full-screen
            // activity.
            if (layoutParams instanceof LinearLayout.LayoutParams && isAdjustableLayout()) {
                boolean isLandscape = ScreenUtils.isLandscape(context);
                Logger.info(logTag4, "showLoading orientation isLandscape:" + isLandscape);
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                // Landscape uses weight 1.8 and three quarters of the screen width, so 2400 px
                // gives 1800 px. Portrait uses weight 0.8 and the full parent width.
                if (isLandscape) {
                    linearLayoutParams.weight = 1.8f;
                    linearLayoutParams.width = ScreenUtils.getScreenWidth() * 3 / 4;
                } else {
                    linearLayoutParams.weight = 0.8f;
                    linearLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                view.setLayoutParams(linearLayoutParams);
            }
        });
    }

    @Override
    protected void bindViews() {
        // Both texts come straight from string resources, set before super.bindViews runs at the
        // end.
        NullSafeUtils.ifNotNull(aboutAppText, view -> view.setText(R.string.ads_detail_about_this_app));
        NullSafeUtils.ifNotNull(sourceText, view -> view.setText(R.string.ads_detail_more));

        // 稍后将占位视图高度设为下载按钮背景的高度
        NullSafeUtils.ifNotNull(downloadBg, view -> {
            // The copy is deferred because getHeight() returns 0 until downloadBg has been laid
            // out. If no layout pass has happened by then, the spacer still gets 0.
            view.postDelayed(() -> NullSafeUtils.ifNotNull(spaceView, innerView -> {
                ViewGroup.LayoutParams layoutParams = spaceView.getLayoutParams();
                layoutParams.height = downloadBg.getHeight();
                innerView.setLayoutParams(layoutParams);
            }), delayMillis);
        });

        NullSafeUtils.ifNotNull(snapshotsList, view -> {
            // With no URLs the list is hidden and gets neither a size nor an adapter.
            if (CollectionUtils.isEmpty(detailInfo.snapShotUrls)) {
                view.setVisibility(ConstraintLayout.GONE);
                return;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Snapshot type 1 gets a 160 dp row, any other value 90 dp. The same type goes to the
            // adapter below.
            layoutParams.height = ScreenUtils.dp2px(detailInfo.snapShotImageType == 1
                ? 160 : 90);
            view.setLayoutParams(layoutParams);
            DetailImageAdapter adapter = new DetailImageAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            view.setLayoutManager(linearLayoutManager);
            view.setAdapter(adapter);
            adapter.setOrientation(detailInfo.snapShotImageType);
            adapter.addAll(detailInfo.snapShotUrls);
        });

        NullSafeUtils.ifNotNull(labelList, view -> {
            String[] labels = detailInfo.labelNames;
            // A null or empty label array hides the list.
            if (labels == null || labels.length == 0) {
                view.setVisibility(ConstraintLayout.GONE);
                return;
            }

            RecyclerAdapter adapter = new DetailLabelAdapter();
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            // Labels flow along rows, wrap when a row is full, and align to the start.
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            view.setLayoutManager(flexboxLayoutManager);
            view.setAdapter(adapter);
            adapter.addAll(Arrays.asList(detailInfo.labelNames));
        });

        // The base hook runs last, after this style's own views are set.
        super.bindViews();
    }

    @Override
    public void refresh() {
        // This repeats the base loading-state toggles instead of calling super.refresh(), so a
        // change to the base refresh does not reach this style.
        ViewUtils.setVisible(contentGroup, false);
        ViewUtils.setVisible(loadingProgress, true);
        ViewUtils.setVisible(statusLayout, false);
        NullSafeUtils.ifNotNull(contentLayout, view -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // This is the same sizing rule as adjustLayout, reapplied on each refresh with the
            // current orientation.
            if (layoutParams instanceof LinearLayout.LayoutParams && isAdjustableLayout()) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                boolean isLandscape = ScreenUtils.isLandscape(context);
                Logger.info(logTag4, "showLoading isLandscape:" + isLandscape);
                if (isLandscape) {
                    linearLayoutParams.weight = 1.8f;
                    linearLayoutParams.width = ScreenUtils.getScreenWidth() * 3 / 4;
                } else {
                    linearLayoutParams.weight = 0.8f;
                    linearLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                view.setLayoutParams(linearLayoutParams);
            }
        });
    }
}
