/*
 * Abstract FrameLayout that shows a coupon's value, description and validity period, taken from
 * the coupon info of a BaseAd. The constructor runs the initAttribute hook, inflates the subclass
 * layout from getLayoutId, and looks up three TextViews by fixed ids before calling the initView
 * hook. setBaseAd stores the ad and fills value, validity and description in that order. Text
 * choice depends on the ad type: types 1, 3, 4 and 5 share one pair of strings, type 2 uses
 * another, and any other type gets empty text. With no ad or no coupon info, numeric parts fall
 * back to "0".
 */
package com.hihonor.mms.ads.ppskit.base.widget.coupon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.utils.ResourceUtils;
import com.hihonor.mms.ads.ipc.bean.CouponInfo;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Objects;

public abstract class BaseCouponView extends FrameLayout {
    protected static final int SECOND_PER_MINUTE_STR = 60;

    private static final String TAG = "BaseCouponView";

    protected TextView tvCouponDes;

    protected TextView tvCouponValue;

    protected TextView tvCouponValidDate;

    protected BaseAd mBaseAd;

    public BaseCouponView(Context context) {
        this(context, null);
    }

    public BaseCouponView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Subclass overrides of initAttribute, getLayoutId and initView run inside this constructor,
     * before the subclass's own field initializers have run, so they must not depend on those
     * fields.
     */
    public BaseCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttribute(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 将数值格式化为字符串，整数不带小数，否则最多保留两位小数
     */
    private String getValueDoubleToString(final double value) {
        Logger.debug(TAG, "getValueDoubleToString value is " + value);
        // Casting to long drops the fraction, so equality holds only for whole values: 10.0 gives
        // "10", while 9.456 fails the check and formats as "9.46".
        long wholeValue = (long) value;
        if (value == wholeValue) {
            return String.format(Locale.ROOT, "%d", wholeValue);
        }else {
            // The pattern drops trailing zeros, so 9.50 prints "9.5". It uses the default locale's
            // decimal separator, unlike the Locale.ROOT branch above.
            return new DecimalFormat("#.##").format(value);
        }
    }

    /**
     * 初始化属性
     *
     * @param context context
     * @param attrs attrs
     * @param defStyleAttr defStyleAttr
     */
    protected void initAttribute(Context context, AttributeSet attrs, int defStyleAttr) {}

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflation must come before the lookups below; a layout lacking an id leaves that field
        // null, and the matching bind method then skips it.
        inflate(context, getLayoutId(), this);
        tvCouponDes = findViewById(R.id.honor_ads_coupon_des);
        tvCouponValue = findViewById(R.id.honor_ads_coupon_value);
        tvCouponValidDate = findViewById(R.id.honor_ads_coupon_valid_date);

        initView();
    }

    /**
     * initView 初始化View
     */
    protected void initView() {}

    /**
     * 获取布局id
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * Each bind method quietly does nothing when its view is absent, so subclasses may omit any of
     * the three views.
     */
    protected void bindCouponDes() {
        Logger.debug(TAG, "bindCouponDes");
        if (Objects.isNull(tvCouponDes)) {
            Logger.debug(TAG,"bindCouponDes couponDes is null");
            return;
        }

        tvCouponDes.setText(getCouponDescText());
    }

    protected void bindCouponValidDate() {
        Logger.debug(TAG, "bindCouponValidDate");
        if (Objects.isNull(tvCouponValidDate)) {
            Logger.debug(TAG, "bindCouponValidDate couponValidDate is null");
            return;
        }
        tvCouponValidDate.setText(getCouponValidTimeText());
    }

    protected void bindCouponValueView() {
        Logger.debug(TAG, "bindCouponValueView");
        if (Objects.isNull(tvCouponValue)) {
            Logger.debug(TAG, "bindCouponValueView couponValue is null");
            return;
        }
        tvCouponValue.setText(getCouponValue());
    }

    protected String getCouponDescText() {
        if (Objects.isNull(mBaseAd)) {
            Logger.debug(TAG, "getCouponDes mBaseAd is null");
            return "";
        }

        int adType = mBaseAd.getAdType();
        switch (adType) {
            case 1:
            case 3:
            case 4:
            case 5:
                // The threshold and value are both formatted by getValueDoubleToString, so a
                // threshold of 100.0 with a value of 10.5 passes "100" and "10.5".
                return ResourceUtils.getString(R.string.ads_coupon_desc_discount_rule,getCouponThreshold(),getCouponValue());
            case 2:
                return ResourceUtils.getString(R.string.ads_coupon_des_amount, getCouponValue());
            default:
                break;
        }

        return "";
    }

    /**
     * 获取优惠券信息
     *
     * @return 优惠券信息
     */
    protected final CouponInfo getCouponInfo() {
        if (this.mBaseAd == null) {
            return null;
        }

        return this.mBaseAd.getCouponInfo();
    }

    /**
     * 获取优惠券使用前提
     *
     * @return 优惠券使用前提
     */
    protected final String getCouponThreshold() {
        // getCouponInfo is called twice, and both calls read the current mBaseAd.
        return getCouponInfo() == null ? "0"
            : getValueDoubleToString(getCouponInfo().getCouponThreshold());
    }

    protected final String getCouponTime() {
        // Divides the stored time by 60 and truncates to an int, so 150 becomes "2" and anything
        // under 60 becomes "0".
        return getCouponInfo() == null ? "0" : String.valueOf((int)(getCouponInfo().getCouponTime() / SECOND_PER_MINUTE_STR));
    }

    protected String getCouponValidTimeText() {
        if (Objects.isNull(mBaseAd)) {
            Logger.debug(TAG, "getCouponTimeByAdType mBaseAd is null");
            return "";
        }

        int adType = mBaseAd.getAdType();
        switch (adType) {
            case 1:
            case 3:
            case 4:
            case 5:
                // Both branches pass the same minute count; only the string resource differs by ad
                // type.
                return ResourceUtils.getString(R.string.ads_coupon_valid_time,getCouponTime());
            case 2:
                return ResourceUtils.getString(R.string.ads_coupon_valid_after_claim, getCouponTime());
            default:
                break;
        }

        return "";
    }

    protected final String getCouponValue() {
        return getCouponInfo() == null ? "0"
            : getValueDoubleToString(getCouponInfo().getCouponValue());
    }

    /**
     * A null ad is accepted and only logged. The value then shows "0", and the description and
     * validity show empty text.
     */
    public void setBaseAd(BaseAd baseAd) {
        Logger.debug(TAG, "setBaseAd");
        if (baseAd == null) {
            Logger.debug(TAG, "setBaseAd but baseAd is null");
        }

        this.mBaseAd = baseAd;

        // Every call rebinds all three views, so calling this again with another ad refreshes the
        // whole view.
        bindCouponValueView();
        bindCouponValidDate();
        bindCouponDes();
    }


}
