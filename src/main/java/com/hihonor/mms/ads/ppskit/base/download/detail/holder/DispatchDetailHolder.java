/*
 * Renders the detail page for one BaseAdInfo: the page type picks a layout, the constructor wires
 * the close and link views, and setDetailInfo copies the loaded detail into this holder and fills
 * every view from it. The install-button binding decides whether to start the download itself, but
 * only for download type 3. A verified detail clicks start on the first bind. An unverified one
 * sets needAutoDownload so that startAutoDownload can click later. The privacy, permissions and
 * introduce links all copy a URL from the detail into baseAdInfo. An empty URL shows a toast;
 * otherwise the click is reported and a web page opens.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail.holder;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.NullSafeUtils;
import com.hihonor.adsdk.common.util.ToastUtils;
import com.hihonor.adsdk.common.util.ViewUtils;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.download.AdDIHandler;
import com.hihonor.mms.ads.ppskit.base.download.detail.AdDetailInfo;
import com.hihonor.mms.ads.ppskit.base.download.detail.DetailUtils;
import com.hihonor.mms.ads.ppskit.base.download.detail.DispatchAdDetailActivity;
import com.hihonor.mms.ads.ppskit.base.net.glide.GlideLoadBuild;
import com.hihonor.mms.ads.ppskit.base.report.ClickReporter;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.base.widget.web.WebPermissionsActivity;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class DispatchDetailHolder extends BaseDetailHolder {
    private static final String TAG = "DispatchDetailHolder";

    /**
     * Prepended to pkgVersion on the version line, so pkgVersion "2.1" shows as "v2.1".
     */
    private static final String versionPrefix = "v";

    /**
     * The ad this page shows; the link handlers also write detail URLs into it before wrapping it
     * in a BaseAdImpl.
     */
    protected BaseAdInfo baseAdInfo;

    /**
     * Set by bindInstallButton when an unverified type-3 detail is bound and read by
     * isAutoDownloadEligible; nothing in this class clears it.
     */
    private final AtomicBoolean needAutoDownload = new AtomicBoolean(false);

    /**
     * Set once the page has issued its start click, so a later rebind does not click again.
     */
    private final AtomicBoolean autoDownloadStarted = new AtomicBoolean(false);

    /**
     * Final, so setDetailInfo copies into this instance and the reference returned by
     * getDetailInfo never changes.
     */
    protected final AdDetailInfo detailInfo = new AdDetailInfo();

    @Override
    public int getLayoutId() {
        // Page type 4 gives the center layout and 5 the bottom one; any other value, unknown ones
        // included, falls back to the half-screen layout.
        int detailLayoutId = DetailUtils.getDetailPageType(baseAdInfo);
        Logger.i(TAG, "getDetailLayoutId: " + detailLayoutId);
        switch (detailLayoutId) {
            case 4:
                return R.layout.honor_ads_ppskit_detail_center_screen;
            case 5:
                return R.layout.honor_ads_ppskit_detail_bottom_screen;
            default:
                return R.layout.honor_ads_ppskit_detail_half_screen;
        }
    }
    public DispatchDetailHolder(Context context, BaseAdInfo baseAdInfo) {
        super(context);
        this.baseAdInfo = baseAdInfo;
        // The ad is stored both here and on detailInfo before the listeners are wired.
        detailInfo.baseAdInfo = baseAdInfo;
        bindListeners();
    }

    @Override
    public void startAutoDownload() {
        if (isAutoDownloadEligible()) {
            // Marking the start here makes a later bindInstallButton skip its own start click.
            autoDownloadStarted.set(true);
            BaseAdImpl mBaseAdImpl = new BaseAdImpl(baseAdInfo);
            // Uses the same click source and arguments as the start click in bindInstallButton.
            AdDIHandler.obtain(mBaseAdImpl).setClickSource(3).handleStartOrPauseClick(null, 4, 3);
        }
    }

    private boolean isAutoDownloadEligible() {
        // All four must hold. For example, a detail that was already verified on its first bind
        // never set needAutoDownload, so this returns false.
        boolean isOk = detailInfo.isSuccess();
        boolean isSigVerify = detailInfo.verified;
        boolean isDownloadAPIType = DetailUtils.getDownloadType(baseAdInfo) == 3;
        boolean isNeedAutoDownload = needAutoDownload.get();
        Logger.i(TAG, "isAPIAutoDownload: isOk = " + isOk
                        + ", isSigVerify = " + isSigVerify
                        + ", isDownloadAPIType = " + isDownloadAPIType
                        + ", isNeedAutoDownload = " + isNeedAutoDownload
        );
        return isOk && isSigVerify && isDownloadAPIType && isNeedAutoDownload;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        NullSafeUtils.ifNotNull(closeButton, v -> closeButton.setOnClickListener(view -> {
            // Close only acts when the host is DispatchAdDetailActivity, and it goes through that
            // activity's back handling.
            if (context instanceof DispatchAdDetailActivity) {
                ((DispatchAdDetailActivity) context).onBackPressed();
            }
        }));
        NullSafeUtils.ifNotNull(privacyText, v -> privacyText.setOnClickListener(view -> showPrivacy()));
        NullSafeUtils.ifNotNull(permissionsText, v -> permissionsText.setOnClickListener(view -> showPermissions()));

        NullSafeUtils.ifNotNull(sourceText, v -> sourceText.setOnClickListener(view -> showIntroduce()));
    }

    /**
     * Every view is optional; null ones are skipped. This also reruns on each configuration change
     * once detail succeeded, which repeats bindInstallButton; its start click fires only once.
     */
    protected void bindDetailContent() {
        // icon
        NullSafeUtils.ifNotNull(appImage, v -> new GlideLoadBuild.Builder()
                .setContext(context)
                .setNeedReport(false)
                .setUrl(detailInfo.iconUrl)
                .setCornerRadius(0)
                .setDefaultDrawableColorId(R.color.honor_ads_magic_card_bg)
                .setImageView(appImage)
                .build()
                .loadImage());

        NullSafeUtils.ifNotNull(appTitleText, v -> appTitleText.setText(detailInfo.appName));

        // brand
        NullSafeUtils.ifNotNull(brandText, v -> {
            // With no ad the brand text is left as it was; an empty brand hides the view.
            if (baseAdInfo == null) {
                return;
            }
            brandText.setText(baseAdInfo.getBrand());
            ViewUtils.setVisible(brandText, !TextUtils.isEmpty(baseAdInfo.getBrand()));
        });

        // The install-count text that follows is wrapped in U+202A and U+202C (left-to-right
        // embedding and its pop), so the count and its label keep left-to-right order in RTL
        // locales.
        NullSafeUtils.ifNotNull(adFlagText, v -> adFlagText.setText(R.string.ads_ad_flag));
        // downloadCount+install
        NullSafeUtils.ifNotNull(downloadTimesText, v -> downloadTimesText.setText("\u202A"
                + DetailUtils.formatDownloadCount(detailInfo.durationMillis)
                + context.getResources().getString(R.string.ads_detail_installs) + "\u202C"));

        // version
        NullSafeUtils.ifNotNull(versionText, v -> versionText.setText(MessageFormat.format("{0}{1}", versionPrefix, detailInfo.pkgVersion)));
        NullSafeUtils.ifNotNull(developerText, v -> developerText.setText(detailInfo.developerName));
        NullSafeUtils.ifNotNull(descriptionText, v -> descriptionText.setText(detailInfo.appDescription));
        NullSafeUtils.ifNotNull(sourceText, v -> sourceText.setText(R.string.ads_introduce_cn));

        // This runs on every bind, but its start click is guarded, so repeats only refresh the
        // button.
        bindInstallButton();

        // Runs last, so subclasses see the views already filled.
        onBindExtraViews();
    }

    // Hook for subclasses to bind additional views
    protected void onBindExtraViews() {
        // This is also all that a configuration change redoes while the detail has not succeeded.
        adjustLayout();
        bindViews();
    }

    protected boolean hasValidResources() {
        // True only when the context, its resources and their configuration are all non-null.
        return context != null && context.getResources() != null && context.getResources().getConfiguration() != null;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Logger.i(TAG, "onConfigurationChanged: "+configuration.orientation);

        // On success the whole page rebinds for the new configuration; without detail data only
        // the layout and base views are redone.
        if(detailInfo.isSuccess()){
            bindDetailContent();
        }else{
            onBindExtraViews();
        }
    }

    private void bindInstallButton() {
        NullSafeUtils.ifNotNull(downloadButton, v -> {
            // Each bind gives the button a fresh BaseAdImpl with source 4.
            BaseAdImpl mAdImpl = new BaseAdImpl(baseAdInfo);
            downloadButton.setBaseAd(mAdImpl, 4);

            String appInstallSize = context.getResources().getString(R.string.ads_detail_app_install_size);
            // Formatter.formatFileSize turns pkgSizeBytes into a localized size string, which
            // fills the install-size format resource.
            downloadButton.setIdleText(String.format(Locale.ENGLISH, appInstallSize,
                    Formatter.formatFileSize(context, detailInfo.pkgSizeBytes)));
            if (!detailInfo.verified && DetailUtils.getDownloadType(baseAdInfo) == 3) {
                // This lets startAutoDownload click later if the detail turns out verified.
                needAutoDownload.set(true);
            }
            // compareAndSet makes this click happen at most once. On the first verified bind the
            // flag goes from false to true and the click fires; a configuration-change rebind
            // fails the check and only logs.
            if (detailInfo.verified && DetailUtils.getDownloadType(baseAdInfo) == 3
                    && autoDownloadStarted.compareAndSet(false, true)) {
                Logger.i(TAG,"handleSuccess,isSingVerify:"+detailInfo.verified +" , Auto StartDownload");
                AdDIHandler.obtain(mAdImpl).setClickSource(3).handleStartOrPauseClick(null, 4, 3);
            }else{
                Logger.i(TAG,"handleSuccess,isSingVerify" +detailInfo.verified + " , no auto startDownload");
            }

            Logger.i(TAG,"handleSuccess,ButtonDownLoadModel:"+mAdImpl.getButtonDownLoadModel()+" ,GraphicDownLoadModel:"+mAdImpl.getGraphicDownLoadModel());
        });

    }

    private void showIntroduce() {
        if (baseAdInfo == null) {
            Logger.w(TAG, "Detail introduce##mBaseAdInfo is null");
            return;
        }
        // The URL is copied onto the ad first because the emptiness check and the opened page both
        // read it through BaseAdImpl.
        baseAdInfo.setIntroUrl(detailInfo.appDescUrl);
        BaseAdImpl mAdImpl = new BaseAdImpl(baseAdInfo);
        if(TextUtils.isEmpty(mAdImpl.getIntroUrl())){
            Logger.e(TAG, "Detail ##IntroUrl is null");
            // Ads with promotion purpose four get their own wording for the missing-link toast.
            if (BaseAdInfoUtils.isPromotionPurposeFour(mAdImpl)) {
                ToastUtils.showToast(R.string.ads_reserve_developer_not_provide_introduce);
            } else {
                ToastUtils.showToast(R.string.ads_developer_not_provide_introduce);
            }
        } else {
            Logger.d(TAG, "Detail introduce## type = 4");
            // The click is reported before the page opens, and type 4 is passed to both calls.
            ClickReporter.report(4, mAdImpl);
            WebPermissionsActivity.start(mAdImpl, 4);
        }
    }

    private void showPermissions() {
        if (baseAdInfo == null) {
            Logger.w(TAG, "Detail permissions##mBaseAdInfo is null");
            return;
        }
        // Same pattern as the introduce link, with type 2 for permissions.
        baseAdInfo.setPermissionsUrl(detailInfo.permissionsUrl);
        BaseAdImpl mAdImpl = new BaseAdImpl(baseAdInfo);
        if(TextUtils.isEmpty(mAdImpl.getPermissionsUrl())){
            Logger.e(TAG, "Detail ##PermissionsUrl is null");
            if (BaseAdInfoUtils.isPromotionPurposeFour(mAdImpl)) {
                ToastUtils.showToast(R.string.ads_reserve_developer_not_provide_permission);
            } else {
                ToastUtils.showToast(R.string.ads_developer_not_provide_permission);
            }
        } else {
            Logger.d(TAG, "Detail permissions## type = 2");
            ClickReporter.report(2, mAdImpl);
            WebPermissionsActivity.start(mAdImpl, 2);
        }
    }

    private void showPrivacy() {
        if (baseAdInfo == null) {
            Logger.w(TAG, "Detail privacy##mBaseAdInfo is null");
            return;
        }
        // Same pattern again, with type 1 for the privacy agreement.
        baseAdInfo.setPrivacyAgreementUrl(detailInfo.privacyAgreementUrl);
        BaseAdImpl mAdImpl = new BaseAdImpl(baseAdInfo);
        if(TextUtils.isEmpty(mAdImpl.getPrivacyAgreementUrl())){
            Logger.e(TAG, "Detail ##PrivacyAgreementUrl is null");
            if (BaseAdInfoUtils.isPromotionPurposeFour(mAdImpl)) {
                ToastUtils.showToast(R.string.ads_reserve_developer_not_provide_privacy);
            } else {
                ToastUtils.showToast(R.string.ads_developer_not_provide_privacy);
            }
        } else {
            Logger.d(TAG, "Detail privacy## type = 1");
            ClickReporter.report(1, mAdImpl);
            WebPermissionsActivity.start(mAdImpl, 1);
        }
    }

    @Override
    public void setDetailInfo(AdDetailInfo detailInfo) {
        // The data is copied in and then every view is rebound, whether or not the detail
        // succeeded.
        this.detailInfo.copyFrom(detailInfo);
        bindDetailContent();
    }

    @Override
    public AdDetailInfo getDetailInfo() {
        // This is the holder's own instance, so any change a caller makes to it shows in later
        // binds.
        return detailInfo;
    }
}
