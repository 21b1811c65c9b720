/*
 * Bottom-sheet style of the detail page. It adds only width handling, applied as the adjustLayout
 * hook and again on every refresh after the base loading state. The width changes only when
 * contentLayout sits in a LinearLayout and the context is a full-screen activity.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.NullSafeUtils;
import com.hihonor.adsdk.common.util.ScreenUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;

/**
 底部弹框样式
 */
public class BottomDetailHolder extends DispatchDetailHolder {

    private static final String logTag2 = "DispatchDetailBottomHolder";

    public BottomDetailHolder(Context context, BaseAdInfo baseAdInfo) {
        super(context, baseAdInfo);
    }

    @Override
    protected void adjustLayout() {
        // Landscape narrows the content to three quarters of the screen width in integer math, so
        // 2400 px gives 1800 px. Portrait fills the parent. Layout params of any other type are
        // left as they are.
        NullSafeUtils.ifNotNull(contentLayout, view -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams && isAdjustableLayout()) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                boolean isLandscape = ScreenUtils.isLandscape(context);
                linearLayoutParams.width = isLandscape ? ScreenUtils.getScreenWidth() * 3 / 4 :
                        LinearLayout.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(linearLayoutParams);
            }
        });
    }

    @Override
    public void refresh() {
        // The base loading state is set first, then the adjustLayout width rule is reapplied, so
        // an orientation read at each refresh decides the width.
        super.refresh();
        NullSafeUtils.ifNotNull(contentLayout, view -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams && isAdjustableLayout()) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                boolean isLandscape = ScreenUtils.isLandscape(context);
                Logger.info(logTag2, "showLoading orientation isLandscape:" + isLandscape);
                linearLayoutParams.width = isLandscape ? ScreenUtils.getScreenWidth() * 3 / 4 :
                        LinearLayout.LayoutParams.MATCH_PARENT;
                view.setLayoutParams(linearLayoutParams);
            }
        });
    }
}
