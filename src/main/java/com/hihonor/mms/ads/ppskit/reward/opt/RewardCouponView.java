/*
 * Reward-ad coupon widget that keeps BaseCouponView's behaviour and only supplies its own layout
 * resource; each constructor passes straight through to the matching superclass constructor.
 */
package com.hihonor.mms.ads.ppskit.reward.opt;

import android.content.Context;
import android.util.AttributeSet;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.widget.coupon.BaseCouponView;

public class RewardCouponView extends BaseCouponView {

    public RewardCouponView(Context context) {
        super(context);
    }

    public RewardCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This layout id is the only thing that makes this view differ from BaseCouponView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.honor_ads_reward_coupon_view;
    }
}
