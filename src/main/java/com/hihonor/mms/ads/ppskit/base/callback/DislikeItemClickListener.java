package com.hihonor.mms.ads.ppskit.base.callback;

import android.view.View;

import com.hihonor.mms.ads.ppskit.base.bean.DislikeInfo;

/**
 * 不喜欢选项点击监听
 *
 */
public interface DislikeItemClickListener {

    /**
     * 显示
     */
    void onShow();

    /**
     * 关闭
     */
    void onCancel();

    /**
     * 选项点击
     */
    void onFeedItemClick(int wich, DislikeInfo dislikeInfo, View view);
}
