/*
 * Shows a motion-prompt ad control. bindAd inflates the layout chosen by actionViewType and picks
 * shake mode when the ad's action type is TYPE_SHAKE or TYPE_NORMAL_SHAKE, otherwise twist mode.
 * It then configures the matching sensor object with the ad's values, starts a looping hint
 * animation and fills the tip texts. Window attach, detach and focus changes pause or resume the
 * animator and make the same hnad* calls on the sensor objects. A sensor callback goes through
 * dispatchAction, which notifies the ActionListener only when the view is fully visible. release
 * clears views, sensors and the animator, and bindAd calls it before rebinding.
 */
package com.hihonor.mms.ads.ppskit.base.sensor;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hihonor.adsdk.common.b.b;
import com.hihonor.adsdk.common.f.b0;
import com.hihonor.adsdk.common.f.g0;
import com.hihonor.adsdk.common.util.NullSafeUtils;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;

import java.util.Objects;

/**
 * 重力动作广告控件
 *
 */
public class ActionAdView extends RelativeLayout {

    private static final String TAG = "ActionAdView";
    /**
     * Delay before dispatchAction calls hnadsa(true) on the sensor objects when a callback arrived
     * while the view was not fully visible.
     */
    private static final int RETRY_DELAY_MS = 1000;

    /**
     * Reused by every isFullyVisible call, which clears it first so a failed getLocalVisibleRect
     * leaves no stale bounds.
     */
    private final Rect visibleRect = new Rect();

    /**
     * Chooses the layout in getLayoutId; it is read only when bindAd inflates, so a change through
     * the setter or the XML attribute takes effect on the next bindAd.
     */
    private int actionViewType = ViewType.VIEW_TYPE_ROUND;

    /**
     * Set by each bindAd from the ad's action type; true selects the shake sensor object and
     * animation, false the twist ones.
     */
    private boolean shakeMode = true;

    private TextView actionAndTargetText;

    private TextView actionTipsText;

    private TextView targetTipsText;

    private View shakeAnimation;

    private View twistPhoneView;

    private View twistArrowView;

    /**
     * One animator serves whichever mode is bound; startAnimation creates it only when null, so
     * release must null it before a rebind can target the newly inflated views.
     */
    private ObjectAnimator animator;

    /**
     * Non-null between bindAd and release; a non-null value makes the next bindAd call release
     * first.
     */
    private BaseAd baseAd;

    private b0 shakeSensor;

    private g0 twistSensor;

    /**
     * May stay null; dispatchAction then drops the action.
     */
    private ActionListener actionListener;

    public ActionAdView(Context context) {
        this(context, null);
    }

    /**
     * 设置动作监听
     *
     * @param listener 回调监听
     */
    public void setActionEventListener(ActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * 设置控件样式
     *
     * @param viewType 控件样式类型
     */
    public void setActionViewType(int viewType) {
        this.actionViewType = viewType;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        b.hnadsc(TAG, "onDetachedFromWindow");
        // Detach does the same as losing focus: the animator pauses and each sensor object gets
        // the calls made by updateShakeSensor(false) and updateTwistFocus(false), but the objects
        // are kept for a later attach.
        setAnimationRunning(false);
        if (shakeSensor != null) {
            shakeSensor.hnadse();
            shakeSensor.hnadsa(false);
        }
        if (twistSensor != null) {
            twistSensor.hnadsc();
            twistSensor.hnadsa(false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Applies the current focus state at attach time, using the same three steps as
        // onWindowFocusChanged.
        setAnimationRunning(hasWindowFocus());
        updateShakeSensor(hasWindowFocus());
        updateTwistFocus(hasWindowFocus());
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        b.hnadsc(TAG, "onWindowFocusChanged: %s", hasWindowFocus);
        setAnimationRunning(hasWindowFocus);
        updateShakeSensor(hasWindowFocus);
        updateTwistFocus(hasWindowFocus);
    }

    private void initViews() {
        // Inflates into this view using the layout for the current actionViewType; text views
        // missing from that layout stay null, which bindTips checks for.
        inflate(getContext(), getLayoutId(), this);
        twistPhoneView = findViewById(R.id.ads_twist_phone);
        twistArrowView = findViewById(R.id.ads_twist_arrow);
        shakeAnimation = findViewById(R.id.ads_shake_animation);
        actionAndTargetText = findViewById(R.id.ads_action_and_target);
        actionTipsText = findViewById(R.id.ads_action_tips);
        targetTipsText = findViewById(R.id.ads_target_tips);
    }

    public ActionAdView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ActionAdView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Only attributes are read here; child views and sensor objects are created later by
        // bindAd.
        initAttributes(context, attributeSet, defStyleAttr);
    }

    public static boolean isTwistActionType(String actionType) {
        // Exact string match, so only "4" and "1,4" count; values such as "4,1" or " 4", and null,
        // return false.
        return Objects.equals(actionType, ActionType.TYPE_TWIST)
                || Objects.equals(actionType, ActionType.TYPE_NORMAL_TWIST);
    }

    public static boolean isSensorActionType(String actionType) {
        // True only for the codes "3", "1,3", "4" and "1,4"; click and plain codes return false.
        return Objects.equals(actionType, ActionType.TYPE_SHAKE)
                || Objects.equals(actionType, ActionType.TYPE_NORMAL_SHAKE)
                || Objects.equals(actionType, ActionType.TYPE_TWIST)
                || Objects.equals(actionType, ActionType.TYPE_NORMAL_TWIST);
    }

    private boolean isFullyVisible() {
        visibleRect.setEmpty();
        // The view must be shown, have some area on screen and sit in a focused window before the
        // area comparison counts.
        boolean isVisible = isShown() && getLocalVisibleRect(visibleRect) && hasWindowFocus();
        int originalArea = getWidth() * getHeight();
        // The visible rect must cover the whole view: a 200x100 view with a 200x80 visible rect
        // gives 16000 < 20000 and returns false; a zero-size view never passes.
        return isVisible
                && originalArea > 0
                && (visibleRect.width() * visibleRect.height() >= originalArea);
    }

    /**
     * 释放资源
     */
    public void release() {
        b.hnadsc(TAG, "release ----");

        // Removes the inflated children so the next bindAd inflates a fresh layout instead of
        // adding a second copy.
        removeAllViews();
        if (shakeSensor != null) {
            shakeSensor.hnadse();
            shakeSensor = null;
        }
        if (animator != null) {
            // Cancelling and dropping listeners before nulling lets startAnimation build a new
            // animator bound to the new views.
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
        if (twistSensor != null) {
            twistSensor.hnadsc();
            twistSensor = null;
        }
        // Clearing baseAd keeps a later bindAd from calling release again on an already released
        // view.
        baseAd = null;
    }

    /**
     * 绑定广告
     *
     * @param baseAd 广告信息
     */
    public void bindAd(BaseAd baseAd) {
        b.hnadsc(TAG, "bindAd");

        // A null ad is ignored and leaves any current binding in place.
        if (baseAd == null) {
            b.hnadsb(TAG, "bindAd#baseAd is null");
            return;
        }
        if (this.baseAd != null) {
            release();
        }
        this.baseAd = baseAd;

        // Order matters: the views must exist before startAnimation and bindTips use them, and
        // shakeMode must be set before startAnimation reads it.
        initViews();
        // Any action type other than the two shake codes, including click, plain or null, takes
        // the twist branch.
        shakeMode = hasShakeAction();
        if (shakeMode) {
            initShakeSensor();
        } else {
            initTwistSensor();
        }
        startAnimation();
        bindTips();
    }

    private void reportSensorError(String msg) {
        b.hnadsb(TAG, "onRegisterError.");
        // The ad unit id falls back to an empty string when no ad is bound, for example when a
        // callback arrives after release.
        final String adUnitId = Objects.isNull(baseAd) ? "" : baseAd.getAdUnitId();
        ReportConfig eventFrom = EventReportFactory.fromBaseAd(baseAd);
        // Reports error code 30132 with the sensor message and an ad_out_max_sensor flag of "1",
        // using the ad's SDK context.
        new ErrorMessageEvent(
                adUnitId, eventFrom, 30132, "register sensor but has err:" + msg)
                .addParam("ad_out_max_sensor", "1")
                .report(BaseAdInfoUtils.getSdkContext(baseAd));
    }

    private void updateTwistFocus(boolean hasWindowFocus) {
        if (twistSensor != null) {
            if (hasWindowFocus) {
                b.hnadsc(TAG, "onWindowFocusChanged register twist");
                twistSensor.hnadsb();
            } else {
                twistSensor.hnadsc();
            }
            twistSensor.hnadsa(hasWindowFocus);
        }
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // defStyleRes is 0, so only the XML attributes and the style from defStyleAttr supply
        // values.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ActionAdView, defStyleAttr, 0);
        try {
            actionViewType =
                    typedArray.getInt(R.styleable.ActionAdView_action_view_type, ViewType.VIEW_TYPE_ROUND);
        } catch (Resources.NotFoundException exception) {
            // On a lookup failure actionViewType keeps its round default; finally recycles the
            // TypedArray in every case.
            b.hnadsb(TAG, "Resource not found in initialize.");
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * No-op until bindAd has created a shake sensor object.
     */
    private void updateShakeSensor(boolean hasWindowFocus) {
        if (shakeSensor != null) {
            if (hasWindowFocus) {
                b.hnadsc(TAG, "onWindowFocusChanged register shake");
                shakeSensor.hnadsd();
            } else {
                shakeSensor.hnadse();
            }
            shakeSensor.hnadsa(hasWindowFocus);
        }
    }

    private void initShakeSensor() {
        if (shakeSensor == null) {
            // An existing object is reused and only reconfigured with the new listener and ad
            // values.
            shakeSensor = new b0();
        }
        shakeSensor.hnadsa(
                new b0.a() {
                    @Override
                    public void hnadsa() {
                        // Shake callbacks dispatch action type 2 and twist callbacks type 4,
                        // matching the ActionListener contract.
                        dispatchAction(2);
                    }

                    @Override
                    public void hnadsa(String msg) {
                        reportSensorError(msg);
                    }
                });
        // baseAd is non-null here because bindAd sets it before calling this method.
        shakeSensor.hnadsb(baseAd.getShakeAngle());
        shakeSensor.hnadsa(baseAd.getShakeAcc());
        shakeSensor.hnadsc(baseAd.getShakeDuration());
        // hnadsd is called now only if the window already has focus; otherwise updateShakeSensor
        // calls it when focus arrives.
        if (hasWindowFocus()) {
            shakeSensor.hnadsd();
        }
    }

    private void initTwistSensor() {
        if (twistSensor == null) {
            twistSensor = new g0();
        }
        twistSensor.hnadsa(
                new g0.a() {
                    @Override
                    public void hnadsa(String msg) {
                        reportSensorError(msg);
                    }

                    @Override
                    public void hnadsb() {
                        dispatchAction(4);
                    }
                });
        // Unlike the shake branch, this guards against a null ad and then skips the axis-angle
        // call.
        if (baseAd != null) {
            twistSensor.hnadsa(
                    baseAd.getAxisAngleX(), baseAd.getAxisAngleY(), baseAd.getAxisAngleZ());
        }
        if (hasWindowFocus()) {
            twistSensor.hnadsb();
        }
    }

    /**
     * Unknown type values fall back to the round layout.
     */
    private int getLayoutId() {
        if (actionViewType == ViewType.VIEW_TYPE_DOUBLE_RING) {
            return R.layout.honor_ads_ad_action_style_double_ring;
        }
        if (actionViewType == ViewType.VIEW_TYPE_CAPSULE) {
            return R.layout.honor_ads_ad_action_style_capsule;
        }
        return R.layout.honor_ads_ad_action_style_round;
    }

    private boolean hasShakeAction() {
        if (baseAd == null) {
            return false;
        }
        String actionType = baseAd.getActionType();
        return Objects.equals(actionType, ActionType.TYPE_SHAKE)
                || Objects.equals(actionType, ActionType.TYPE_NORMAL_SHAKE);
    }

    private void startAnimation() {
        if (shakeMode) {
            shakeAnimation.setVisibility(VISIBLE);
            if (animator == null) {
                // With one value the animator starts from the view's current rotation, so REVERSE
                // repeat swings it between that angle and 60 degrees every 800 ms.
                animator = ObjectAnimator.ofFloat(shakeAnimation, "rotation", 60f);
            }
            animator.setDuration(800L);
        } else {
            twistPhoneView.setVisibility(VISIBLE);
            twistArrowView.setVisibility(VISIBLE);
            if (animator == null) {
                // The phone view turns from -60 through 0 to 60 degrees around Y over 1600 ms,
                // then back, indefinitely.
                animator = ObjectAnimator.ofFloat(twistPhoneView, "rotationY", -60f, 0f, 60f);
            }
            animator.setDuration(1600L);
        }
        // Infinite repeat means the animator runs until release cancels it; focus changes only
        // pause and resume it.
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    private void bindTips() {
        if (baseAd == null) {
            return;
        }
        if (actionAndTargetText != null) {
            // A layout with a combined text view gets the action tips followed directly by the
            // target tips; a layout with both separate views gets each tip in its own view.
            String actionAndTargetTips = baseAd.getActionTips() + baseAd.getTargetTips();
            actionAndTargetText.setText(actionAndTargetTips);
        }
        if (actionTipsText != null && targetTipsText != null) {
            actionTipsText.setText(baseAd.getActionTips());
            targetTipsText.setText(baseAd.getTargetTips());
        }
    }

    private void dispatchAction(int adShakeType) {
        // Visibility is checked when the callback arrives, so an action made while the view is
        // partly off screen or unfocused is not reported.
        if (isFullyVisible()) {
            NullSafeUtils.ifNotNull(actionListener, listener -> listener.onAction(this, adShakeType));
        } else {
            b.hnadsa(TAG, "actionView is not fully visible");
            // The delayed task reads the fields when it runs, so sensor objects nulled by release
            // in the meantime are skipped.
            postDelayed(()->{
                NullSafeUtils.ifNotNull(shakeSensor, sensor -> sensor.hnadsa(true));
                NullSafeUtils.ifNotNull(twistSensor, sensor -> sensor.hnadsa(true));
            }, RETRY_DELAY_MS);
        }
    }

    private void setAnimationRunning(boolean running) {
        // Before the first bindAd, or after release, there is no animator and focus changes do
        // nothing here.
        if (animator == null) {
            return;
        }

        if (running) {
            animator.resume();
        } else {
            animator.pause();
        }
    }

    /**
     * 动作监听
     */
    public interface ActionListener {
        /**
         * 动作触发回调
         *
         * @param actionAdView 动作view
         * @param adShakeType  2:摇动触发，4：扭动触发
         */
        void onAction(View actionAdView, int adShakeType);
    }
}
