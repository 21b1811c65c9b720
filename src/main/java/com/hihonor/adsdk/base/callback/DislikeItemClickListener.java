/*
 * Dislike menu callbacks: shown, cancelled, or an item picked with its index, reason and view.
 */
package com.hihonor.adsdk.base.callback;

import android.view.View;

import com.hihonor.adsdk.base.bean.DislikeInfo;

public interface DislikeItemClickListener {

    void onShow();

    void onCancel();

    void onFeedItemClick(int which, DislikeInfo dislikeInfo, View view);
}
