package com.hihonor.mms.ads.ppskit.reward.adapter.base;

import android.content.Context;
import android.view.View;

/**
 * A holder of one reward page view: the view, and its children looked up by id.
 */
public class BaseViewHolder {
    protected final View rootView;

    /**
     * The context is the caller's; holders read theirs from the view.
     */
    public BaseViewHolder(View view, Context context) {
        rootView = view;
    }

    public View findView(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
