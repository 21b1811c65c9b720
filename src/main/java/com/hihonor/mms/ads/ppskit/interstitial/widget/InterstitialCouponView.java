/*
 * Supplies the interstitial coupon layout resource to BaseCouponView through getLayoutId; all
 * other behaviour comes from the base class.
 */
package com.hihonor.mms.ads.ppskit.interstitial.widget;

import android.content.Context;

import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.widget.coupon.BaseCouponView;

public class InterstitialCouponView extends BaseCouponView {
    public InterstitialCouponView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.honor_ads_interstitial_coupon_view;
    }
}
