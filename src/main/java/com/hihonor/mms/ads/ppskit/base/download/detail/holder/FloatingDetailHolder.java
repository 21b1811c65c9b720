/*
 * Floating-window style of the detail page. Besides the shared views it finds a snapshot list, a
 * label list and a scroll view, sizes them for the screen, and fills both lists from the inherited
 * detailInfo. adjustLayout caps the scroll height and sets the content weight. refresh reapplies
 * only the weight after the base loading state. The three extra fields are set only if rootView
 * already exists when the parent constructor returns; otherwise they stay null and each use is
 * skipped.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.download.detail.DetailImageAdapter;
import com.hihonor.mms.ads.ppskit.base.download.detail.DetailLabelAdapter;
import com.hihonor.mms.ads.ppskit.base.widget.adapter.RecyclerAdapter;

import java.util.Arrays;

/**
 浮窗样式分发详情页
 */
public class FloatingDetailHolder extends DispatchDetailHolder {

    private static final String logTag3 = "DispatchDetailFloatingHolder";

    protected RecyclerView snapshotsList;
    protected RecyclerView labelList;
    protected NestedScrollView scrollView;

    public FloatingDetailHolder(Context context, BaseAdInfo baseAdInfo) {
        super(context, baseAdInfo);
        // This runs right after super, so the lookups find views only if the parent constructor
        // has already inflated the layout.
        if (rootView != null) {
            snapshotsList = rootView.findViewById(R.id.ads_pps_kit_detail_app_snapshots);
            labelList = rootView.findViewById(R.id.ads_pps_kit_detail_label);
            scrollView = rootView.findViewById(R.id.ads_pps_kit_detail_scroll_view);
        }
    }

    @Override
    protected void adjustLayout() {
        // Outside a full-screen activity, neither the scroll height nor the content weight is
        // touched.
        if (!isAdjustableLayout()) {
            return;
        }

        NullSafeUtils.ifNotNull(scrollView, view -> {
            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            boolean isLandscape = ScreenUtils.isLandscape(context);
            // Landscape caps the height at half of the screen height minus 96 dp. With a 1080 px
            // height and 96 dp as 288 px, that is (1080 - 288) / 2 = 396 px. Portrait lets the
            // content decide.
            layoutParams.height = isLandscape ? (ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(96)) / 2 :
                    LinearLayout.LayoutParams.WRAP_CONTENT;
            scrollView.setLayoutParams(layoutParams);
        });

        NullSafeUtils.ifNotNull(contentLayout, view -> {
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                boolean isLandscape = ScreenUtils.isLandscape(context);
                // Landscape gives the content a far smaller weight share than portrait.
                linearLayoutParams.weight = isLandscape ? 0.2f : 0.8f;
                contentLayout.setLayoutParams(linearLayoutParams);
            }
        });
    }

    @Override
    protected void bindViews() {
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
            // Labels flow along rows, wrap to a new line when a row is full, and align to the
            // start.
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
            view.setLayoutManager(flexboxLayoutManager);
            view.setAdapter(adapter);
            adapter.addAll(Arrays.asList(detailInfo.labelNames));
        });

        // The base hook runs last, after this style's lists are filled.
        super.bindViews();
    }

    @Override
    public void refresh() {
        super.refresh();
        // Only the weight is reapplied here. The scroll-view height from adjustLayout is not.
        NullSafeUtils.ifNotNull(contentLayout, view -> {
            ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams && isAdjustableLayout()) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                boolean isLandscape = ScreenUtils.isLandscape(context);
                Logger.info(logTag3, "showLoading orientation isLandscape:" + isLandscape);
                linearLayoutParams.weight = isLandscape ? 0.2f : 0.8f;
                contentLayout.setLayoutParams(linearLayoutParams);
            }
        });
    }
}
