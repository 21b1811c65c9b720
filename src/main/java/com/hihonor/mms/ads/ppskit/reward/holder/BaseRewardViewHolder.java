/*
 * Binds a reward ad's data and touch handling onto views found in the holder's layout. The
 * constructor resolves the views once. bindData then stores the ad, listener and callback and runs
 * a fixed series of init steps, each of which looks up or reuses a view and hands it to
 * RewardViewBinder. Every touch-bound view shares one RewardTouchListener, and that listener's
 * recorded points and stats go to the binder along with the view. Subclasses change behaviour by
 * setting the protected flags or by overriding the init methods and isFullScreen.
 */
package com.hihonor.mms.ads.ppskit.reward.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.DividingLineUtils;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.callback.AdListener;
import com.hihonor.mms.ads.ppskit.base.widget.RadiusConstrainLayout;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdContainer;
import com.hihonor.mms.ads.ppskit.base.widget.download.HnDownloadButton;
import com.hihonor.mms.ads.ppskit.reward.RewardViewBinder;
import com.hihonor.mms.ads.ppskit.reward.adapter.base.BaseViewHolder;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardActionCallback;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardTouchListener;
import com.hihonor.mms.ads.ppskit.reward.opt.RewardInfo;

import java.util.Objects;

public abstract class BaseRewardViewHolder extends BaseViewHolder {
    private static final String TAG = "BaseRewardViewHolder";

    protected BaseAd baseAd; // 激励广告基础信息
    protected AdListener adListener;
    protected RewardActionCallback actionCallback; // 交互回调
    /**
     * One listener for every touchable view. Its downPoint, upPoint, pressurePoint and playStats
     * are passed to RewardViewBinder together with the view it is set on.
     */
    protected final RewardTouchListener touchListener;
    protected final Context context;
    protected final View pictureTextView;
    protected final HnDownloadButton downloadButton;
    protected final ImageView logoView;
    protected final TextView titleView;
    protected final TextView brandView;
    protected final TextView companyNameView;
    protected final TextView versionView;
    protected final TextView privacyView;
    protected final TextView permissionsView;
    protected final TextView sourceView;

    /**
     * These flags are passed to the RewardViewBinder calls. Nothing in this class assigns them, so
     * they stay false unless a subclass sets them before bindData runs.
     */
    protected boolean showTitle;
    protected boolean brandFlag;
    protected boolean titleFlag;
    protected boolean descriptionFlag;
    protected boolean versionFlag;
    protected boolean downloadFlag;
    protected boolean sourceFlag;
    /**
     * Touch state shared by all touch bindings. bindData gives it the ad before any init step
     * passes it to the binder.
     */
    protected AdContainer touchState = new AdContainer();

    /**
     * The context argument only goes to the superclass. The context field is read from rootView
     * after the superclass constructor has run.
     */
    public BaseRewardViewHolder(View view, Context context) {
        super(view, context);
        touchListener = new RewardTouchListener();
        this.context = rootView.getContext();
        pictureTextView = findView(R.id.honor_ads_reward_picture_text_view);
        downloadButton = (HnDownloadButton) findView(R.id.honor_ads_reward_download);
        logoView = (ImageView) findView(R.id.honor_ads_reward_image);
        titleView = (TextView) findView(R.id.honor_ads_reward_title);
        brandView = (TextView) findView(R.id.honor_ads_reward_brand);
        companyNameView = (TextView) findView(R.id.honor_ads_reward_company_name);
        versionView = (TextView) findView(R.id.honor_ads_reward_version);
        privacyView = (TextView) findView(R.id.honor_ads_reward_privacy);
        permissionsView = (TextView) findView(R.id.honor_ads_reward_permissions);
        sourceView = (TextView) findView(R.id.honor_ads_reward_source);
    }

    /**
     * A null baseAd returns before any field changes, so the holder keeps its earlier binding. A
     * null rootView returns after the fields and touchState are updated but before any view is
     * bound. The steps then run in the order written, touch bindings for the picture-text area
     * first and initSeparatorView last.
     */
    public void bindData(BaseAd baseAd, AdListener adListener, RewardInfo info,
        RewardActionCallback callback) {
        if (baseAd == null) {
            Logger.w(TAG, "bindData baseAd is null");
            return;
        }
        this.baseAd = baseAd;
        this.adListener = adListener;
        this.actionCallback = callback;
        touchState.setBaseAd(baseAd);
        if (Objects.isNull(rootView)) {
            Logger.w(TAG, "bindData,rootView is null");
            return;
        }
        initPictureText();
        initViewGroupRadius();
        initCompanyName();
        initLogo();
        initTitleView();
        initBrand();
        initDescription();
        initVersion();
        initTitle();
        initDownload();
        initSource();
        initSeparatorView();
    }

    /**
     * The corner radius is set from the dimension resource, and only when the layout contains the
     * rounded container id.
     */
    protected void initViewGroupRadius() {
        if (Objects.isNull(rootView)) {
            Logger.w(TAG, "initViewGroupRadius,rootView is null");
            return;
        }
        RadiusConstrainLayout layout = rootView.findViewById(R.id.honor_ads_reward_layout_radius);
        if (layout != null) {
            layout.setRadius(context.getResources()
                .getDimension(R.dimen.honor_ads_reward_dimens_12));
        }
    }

    protected void initBrand() {
        if (Objects.isNull(rootView)) {
            Logger.w(TAG, "initBrand,rootView is null");
            return;
        }
        // This looks the view up again from rootView instead of using the field. If the layout has
        // no such id, the brand gets no touch binding; otherwise brandFlag goes to the binder.
        TextView brandView = rootView.findViewById(R.id.honor_ads_reward_brand);
        if (brandView != null) {
            brandView.setOnTouchListener(touchListener);
            RewardViewBinder.bindTouchAction(brandView,
                baseAd, touchState,
                touchListener.downPoint, touchListener.upPoint,
                adListener, brandFlag,
                touchListener.pressurePoint, touchListener.playStats);
        }
    }

    /**
     * rootView is passed without the null check that the lookup-based steps make; bindData has
     * already returned if it was null.
     */
    protected void initDescription() {
        RewardViewBinder.bindDescription(rootView, baseAd, descriptionFlag);
    }

    protected void initCompanyName() {
        RewardViewBinder.bindCompanyName(rootView, baseAd);
    }

    protected void initSource() {
        RewardViewBinder.bindSource(rootView, baseAd, sourceFlag);
    }

    protected void initPictureText() {
        if (Objects.nonNull(rootView)) {
            rootView.setOnTouchListener(touchListener);
            // The root and the picture-text view get the same listener and identical binder
            // arguments, so a touch on either is handled the same way.
            RewardViewBinder.bindTouchAction(rootView, baseAd, touchState,
                9,
                touchListener.downPoint, touchListener.upPoint,
                adListener, touchListener.pressurePoint, touchListener.playStats);
        }
        if (Objects.nonNull(pictureTextView)) {
            pictureTextView.setOnTouchListener(touchListener);
            RewardViewBinder.bindTouchAction(pictureTextView, baseAd, touchState,
                9,
                touchListener.downPoint, touchListener.upPoint,
                adListener, touchListener.pressurePoint, touchListener.playStats);
        }
    }

    protected void initLogo() {
        if (Objects.isNull(rootView)) {
            Logger.w(TAG, "initLogo,rootView is null");
            return;
        }
        ImageView logoView = rootView.findViewById(R.id.honor_ads_reward_image);
        // logo
        if (logoView != null) {
            logoView.setOnTouchListener(touchListener);
            // This binder overload also takes the context, unlike the other touch bindings.
            RewardViewBinder.bindTouchAction(context, logoView, baseAd, touchState,
                touchListener.downPoint, touchListener.upPoint,
                adListener, touchListener.pressurePoint, touchListener.playStats);
        }
    }

    protected void initDownload() {
        RewardViewBinder.bindDownload(rootView, baseAd, downloadFlag);
    }

    protected void initTitle() {
        RewardViewBinder.bindTitle(rootView, baseAd, showTitle);
    }

    protected void initSeparatorView() {
        if (Objects.isNull(rootView)) {
            Logger.w(TAG, "initSeparatorView,rootView is null");
            return;
        }
        View firstDiv = rootView.findViewById(R.id.honor_ads_reward_factor_dividing_0);
        View twoDiv = rootView.findViewById(R.id.honor_ads_reward_factor_dividing_1);
        View threeDiv = rootView.findViewById(R.id.honor_ads_reward_factor_dividing_2);
        View forDiv = rootView.findViewById(R.id.honor_ads_reward_factor_dividing_3);
        // All four dividers must exist. If any one is missing, DividingLineUtils is not called at
        // all.
        if (Objects.isNull(firstDiv) || Objects.isNull(twoDiv) || Objects.isNull(threeDiv) || Objects.isNull(
            forDiv)) {
            Logger.w(TAG, "No dividing line");
            return;
        }
        // Text views and dividers are passed alternately, from company name through version. These
        // are the fields resolved in the constructor, not fresh lookups.
        DividingLineUtils.setDividingLines(companyNameView, firstDiv, privacyView, twoDiv, permissionsView,
            threeDiv, sourceView, forDiv, versionView);
    }

    protected void initTitleView() {
        if (Objects.isNull(rootView)) {
            Logger.w(TAG, "initTitleView,rootView is null");
            return;
        }
        TextView titleView = rootView.findViewById(R.id.honor_ads_reward_title);
        if (titleView != null) {
            titleView.setOnTouchListener(touchListener);
            // titleFlag is used for this touch binding, while the separate initTitle step binds
            // the title using showTitle.
            RewardViewBinder.bindTouchAction(titleView, baseAd, titleFlag, touchState,
                touchListener.downPoint, touchListener.upPoint,
                adListener, touchListener.pressurePoint, touchListener.playStats);
        }
    }

    protected void initVersion() {
        RewardViewBinder.bindVersion(rootView, baseAd, versionFlag);
    }

    /**
     * The base style returns false. Subclasses may override this to report a different value.
     */
    public boolean isFullScreen() {
        return false;
    }
}
