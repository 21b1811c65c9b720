/*
 * Full-screen, non-cancellable dialog that presents an ad after playback finishes, built entirely
 * in its constructor. It inflates one of two layouts depending on whether the ad is a download ad,
 * then hands each sub-view to RewardViewBinder to bind content and click handling. Touchable views
 * share one RewardTouchListener, whose down, up, pressure and playStats records go to the binder
 * with each click binding. show() refuses to open when the activity is unavailable and installs
 * the inflated view after the window is shown; the close button dismisses it, reports a message
 * event and notifies the CloseListener.
 */
package com.hihonor.mms.ads.ppskit.reward.opt;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.util.ActivityUtils;
import com.hihonor.mms.ads.ppskit.R;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;
import com.hihonor.mms.ads.ppskit.base.callback.AdListener;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.MessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.util.DownloadChecker;
import com.hihonor.mms.ads.ppskit.base.util.ScreenUtilsForKit;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdContainer;
import com.hihonor.mms.ads.ppskit.reward.RewardViewBinder;
import com.hihonor.mms.ads.ppskit.reward.listener.RewardTouchListener;

import java.util.Objects;

public class RewardPlayFinishDialog extends AlertDialog {
    private static final String TAG = "PlayFinishDialog";

    private final Activity activity;
    private final View dialogView;
    private final View pictureTextView;
    private final BaseAd baseAd;
    private final AdListener adListener;
    private final AdContainer adContainer;
    private final CloseListener closeListener;
    /**
     * One instance is registered on the picture-text area, image, title and brand views, so all of
     * them write into the same downPoint, upPoint, pressurePoint and playStats objects that the
     * binder receives.
     */
    private final RewardTouchListener touchListener = new RewardTouchListener();

    public RewardPlayFinishDialog(Activity activity, BaseAd baseAd, AdListener adListener,
                                  AdContainer adContainer, CloseListener closeListener) {
        super(activity, R.style.honor_ads_reward_dialog_style);
        this.activity = activity;
        this.adListener = adListener;
        this.adContainer = adContainer;
        this.closeListener = closeListener;
        this.baseAd = baseAd;
        // Inflated with a null parent; the view is only attached when show() calls
        // window.setContentView, so every init step below looks its views up in dialogView.
        dialogView = LayoutInflater.from(activity).inflate(chooseLayout(), null);
        // May be null when the chosen layout lacks this id; initPictureTextViewClick checks for
        // that.
        pictureTextView = dialogView.findViewById(R.id.honor_ads_reward_picture_text_view);
        initMeasuredLayout();
        initViews();
        // Neither outside touches nor the back key close the dialog, so within this class the
        // close button is the only path that dismisses it and fires closeListener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initCloseButton();
        RewardViewBinder.setupWindow(getWindow());
    }

    /**
     * A null baseAd keeps the plain layout, because DownloadChecker is consulted only for a
     * non-null ad.
     */
    private int chooseLayout() {
        int layout = R.layout.honor_ads_reward_pt_play_finish;
        if(Objects.nonNull(baseAd) && DownloadChecker.isDownloadAd(baseAd)) {
            Logger.info(TAG, "PlayFinishDialog,isDownload");
            layout = R.layout.honor_ads_reward_pt_playfinish_download;
        }
        return layout;
    }

    private void initCloseButton() {
        ImageView closeBtnView = dialogView.findViewById(R.id.honor_ads_reward_close_dialog);
        ViewGroup.LayoutParams closeLayoutParams = closeBtnView.getLayoutParams();
        // The status-bar-height top margin is applied only when the parent is a FrameLayout;
        // otherwise the button keeps its inflated margin and an error is logged.
        if (closeLayoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) (closeLayoutParams)).topMargin = ScreenUtilsForKit
                    .getStatusBarHeight();
        } else {
            Logger.error(TAG, "showPlayFinishDialog closeLayoutParams error!!!");
        }
        // Dismisses first, then reports a MessageEvent and calls closeListener; a null baseAd or a
        // null listener just skips its step.
        closeBtnView.setOnClickListener(v -> {
            dismiss();
            if (Objects.nonNull(baseAd)) {
                ReportConfig reportConfig = EventReportFactory.fromBaseAd(baseAd);
                new MessageEvent(baseAd.getAdUnitId(), reportConfig,
                        "showPlayFinishDialog,finish").report(baseAd.getSdkContext());
            }
            if (Objects.nonNull(closeListener)) {
                closeListener.onClose();
            }
        });
    }

    private void bindDownloadState() {
        RewardViewBinder.bindDownloadState(dialogView, baseAd);
    }

    private void bindActionButton() {
        RewardViewBinder.bindActionButton(dialogView, baseAd, false);
    }

    private void initImageView() {
        ImageView imageView = dialogView.findViewById(R.id.honor_ads_reward_image);
        if(Objects.nonNull(imageView)) {
            imageView.setOnTouchListener(touchListener);
            RewardViewBinder.bindImage(activity, imageView, baseAd,
                    adContainer, touchListener.downPoint, touchListener.upPoint,
                    adListener, touchListener.pressurePoint, touchListener.playStats);
        }
    }

    private void bindProgress() {
        RewardViewBinder.bindProgress(dialogView, baseAd, false);
    }

    /**
     * The init* steps skip views missing from the chosen layout via null checks; the bind* steps
     * pass the whole dialogView and leave any such check to RewardViewBinder.
     */
    private void initViews() {
        initPictureTextViewClick();
        bindDownloadState();
        initImageView();
        initTitleView();
        initBrandView();
        bindAdInfo();
        bindLogo();
        bindDescription();
        bindProgress();
        bindActionButton();
    }

    private void initPictureTextViewClick() {
        // Without the picture-text area the click binding is skipped entirely and only an error is
        // logged.
        if(Objects.isNull(pictureTextView)) {
            Logger.error(TAG,
                    "initPictureTextViewLayoutClick,pictureViewTextView is null");
            return;
        }
        pictureTextView.setOnTouchListener(touchListener);

        RewardViewBinder.bindClickArea(pictureTextView, baseAd, adContainer, 9,
                touchListener.downPoint, touchListener.upPoint, adListener,
                touchListener.pressurePoint, touchListener.playStats);
    }

    private void bindDescription() {
        RewardViewBinder.bindDescription(dialogView, baseAd, false);
    }

    private void initTitleView() {
        TextView titleView = dialogView.findViewById(R.id.honor_ads_reward_title);
        if(Objects.nonNull(titleView)) {
            titleView.setOnTouchListener(touchListener);
            RewardViewBinder.bindTitle(titleView, baseAd, false, adContainer,
                    touchListener.downPoint,
                    touchListener.upPoint, adListener,
                    touchListener.pressurePoint, touchListener.playStats);
        }
    }

    private void bindLogo() {
        RewardViewBinder.bindLogo(dialogView, baseAd, false);
    }

    private void initMeasuredLayout() {
        // Called from the constructor before show(); the posted task reads the size later on the
        // UI thread and hands width, height and the fixed spec string to adjustLayout along with
        // pictureTextView.
        View contentView = findViewById(android.R.id.content);
        // Layout adjustment needs the measured size, which is only known after the first layout pass
        contentView.post(() -> {
            int width = contentView.getMeasuredWidth();
            int height = contentView.getMeasuredHeight();
            RewardViewBinder.adjustLayout(activity, "c4m12g12t4-c4m12g12t8-c6m12g12t12", width,
                    height, pictureTextView);
        });
    }

    /**
     * Overridable, but it runs from initViews inside the constructor, so an override executes
     * before any subclass field initialisers have run.
     */
    protected void bindAdInfo() {
        RewardViewBinder.bindAdInfo(dialogView, baseAd, false);
    }

    /**
     * Returns without showing when the activity is no longer available. After super.show() the
     * window is stretched to MATCH_PARENT in both directions and dialogView replaces the default
     * content; a null window leaves the default content in place.
     */
    @Override
    public void show() {
        if (!ActivityUtils.isActivityAvailable(activity)) {
            Logger.error(TAG, "showPlayFinishDialog activity is finish");
            return;
        }
        super.show();
        Window window = getWindow();
        if (Objects.nonNull(window)) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setContentView(dialogView);
        }
    }

    /**
     * Like bindAdInfo, an override here runs during construction, before subclass fields are
     * initialised.
     */
    protected void initBrandView() {
        TextView brandView = dialogView.findViewById(R.id.honor_ads_reward_brand);
        if(Objects.nonNull(brandView)) {
            brandView.setOnTouchListener(touchListener);
            RewardViewBinder.bindBrand(brandView, baseAd, adContainer,
                    touchListener.downPoint, touchListener.upPoint,
                    adListener, false, touchListener.pressurePoint,
                    touchListener.playStats);
        }
    }

    /**
     * Invoked after the dialog has been dismissed through its close button.
     */
    public interface CloseListener {
        void onClose();
    }

}
