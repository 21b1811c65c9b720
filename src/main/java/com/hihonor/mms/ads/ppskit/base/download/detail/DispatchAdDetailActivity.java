/*
 * Shows an app download detail page for an ad passed in the launching intent. onAdsCreate parses
 * the intent extras into the ad info, caller package, download count and label text. It then
 * builds the view holder, copies those values into the holder's AdDetailInfo, styles the window,
 * and starts a DetailRequestManager request whose results arrive through a weakly held
 * DetailCallback. A signature check on the ad data runs at once or when InitManager is ready, and
 * it sets the verified flag and may start auto download. Analytics events mark creation, a
 * successful load and destruction with elapsed time; a font scale or night mode change recreates
 * the page.
 */
package com.hihonor.mms.ads.ppskit.base.download.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.safe.SafeIntent;
import com.hihonor.adsdk.common.utils.ParseUtils;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ppskit.base.api.BaseAdImpl;
import com.hihonor.mms.ads.ppskit.base.download.detail.holder.DetailHolder;
import com.hihonor.mms.ads.ppskit.base.download.detail.holder.HolderFactory;
import com.hihonor.mms.ads.ppskit.base.init.InitManager;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.sdk.SdkConfigEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.sign.DpSignVerifier;
import com.hihonor.mms.ads.ppskit.base.util.BaseAdInfoUtils;
import com.hihonor.mms.ads.ppskit.base.util.CallerTracker;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;
import com.hihonor.mms.ads.ppskit.base.widget.base.AdsBaseActivity;
import com.hihonor.mms.ads.ppskit.init.PPSCoreServiceInit;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public class DispatchAdDetailActivity extends AdsBaseActivity {
    private static final String TAG = "DispatchAdDetailActivity";
    /**
     * Parsed from the intent's details extra; stays null when parsing stops early.
     */
    private BaseAdInfo mBaseAdInfo;
    /**
     * Set to null in onDestroy, so it is only usable between creation and destruction.
     */
    private DetailRequestManager mRequestManager = new DetailRequestManager();
    private DetailHolder mBindView;
    /**
     * Snapshot of the last seen configuration, used to detect night mode and font scale changes.
     */
    private final Configuration mConfiguration = new Configuration();
    private String callerPackage;
    /**
     * Read from realGlobalDownloadNum in the ad JSON and passed on through setDurationMillis.
     */
    private long installCount;
    /**
     * Written by verifySign, possibly after creation when the check is deferred.
     */
    private boolean isVerified;
    private String labelText;
    /**
     * Elapsed realtime at creation, the base for cost_time in onDestroy.
     */
    private long startTime;

    @Override
    protected void beforeOnCreate() {
        try {
            // A failure is only logged, so the page still opens.
            PPSCoreServiceInit.initEnv(this.getApplicationContext());
        } catch (Exception e) {
            Logger.i(TAG, "initBeforeOnCreate initEnv.e::" + e.getMessage());
        }
    }

    @Override
    protected void onAdsCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onAdsCreate: " + this);
        startTime = SystemClock.elapsedRealtime();
        // Seeds the snapshot from the current resources so the first change has something to
        // compare against.
        mConfiguration.updateFrom(getResources().getConfiguration());
        // Must run before the holder is created, because HolderFactory reads mBaseAdInfo and
        // makeEntity reads the parsed fields.
        parseBundleArgs(new SafeIntent(getIntent()));
        mBindView = HolderFactory.create(this, mBaseAdInfo);
        // Needs mBindView, so it follows holder creation and comes before the content view is set.
        makeEntity();
        setContentView(mBindView.getRootView());
        CallerTracker.record(this, callerPackage);
        setWidowDimAmount(this.getWindow());
        setTransparentStatusBar(this.getWindow());
        // Starts the request only after the holder exists, since the callback writes into
        // mBindView.
        initViewModel();
        // Reports stage "1" at creation; stage "3" follows a successful load and stage "4" follows
        // destruction.
        new SdkConfigEvent(BaseAdInfoUtils.getAdUnitId(new BaseAdImpl(mBaseAdInfo)),
                EventReportFactory.fromBaseAdInfo(mBaseAdInfo))
                .addParam("type", "5")
                .addParam("stage", "1")
                .report();
    }

    private void initViewModel() {

        mRequestManager.setListener(new DetailCallback(this));
        mRequestManager.requestAd(BaseAdInfoUtils.getAppPackage(mBaseAdInfo));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mBindView == null) {
            Logger.i(TAG, "onConfigurationChanged detail# mBindView is null.");
            return;
        }
        try {
            // A night mode or font scale change rebuilds the activity so that resources reload;
            // any other change falls through.
            if (isConfigurationUpdate(newConfig)) {
                Logger.i(TAG, "onConfigurationChanged detail# mBaseAdInfo page need recreate.");
                recreate();
                return;
            }
            // Otherwise the resources are updated in place with the new configuration and the
            // current display metrics. Errors are only logged, and the holder is still told about
            // the change.
            if (getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager) {
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(dm);
                Logger.i(TAG, "onConfigurationChanged detail# mBaseAdInfo page getDefaultDisplay");
                getResources().updateConfiguration(newConfig, dm);
            }
        } catch (Exception e) {
            Logger.e(TAG, "onConfigurationChanged detail#getDefault Display error" + e.getMessage());
        }
        if (mBindView != null) {
            mBindView.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Reads the old night mode bits and font scale, then updates mConfiguration before comparing,
     * so the snapshot stays current even when this returns true. Night bits going from
     * UI_MODE_NIGHT_NO to UI_MODE_NIGHT_YES, or fontScale going from 1.0 to 1.15, return true; a
     * rotation alone returns false.
     */
    private boolean isConfigurationUpdate(Configuration newConfig) {
        //判断newConfig fontScale和mConfiguration是否发生了改变
        final int oldUiMode = this.mConfiguration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        final float oldFontScale = this.mConfiguration.fontScale;
        Logger.d(TAG,
                "onConfigurationChanged detail#page orientation: " + newConfig.orientation);
        this.mConfiguration.updateFrom(newConfig);
        if (oldUiMode != (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK)) {
            Logger.i(TAG, "onConfigurationChanged uiMode changed  " + "old uiMode:" + oldUiMode
                    + " ,new uiMode:" + (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK));
            return true;
        }
        if (oldFontScale != newConfig.fontScale) {
            Logger.i(TAG, "onConfigurationChanged fontScale changed, old fontScale:" + oldFontScale
                    + ", new fontScale:" + newConfig.fontScale);
            return true;
        }

        return false;
    }

    /**
     * Fills the holder's AdDetailInfo with the values parsed from the intent, so the holder must
     * already exist. If that info already carries a BaseAdInfo, it gets an SdkContext whose media
     * package is the caller package. When the caller package is empty or was rejected, the ad's
     * own media package is used instead.
     */
    private void makeEntity() {
        mBindView.getDetailInfo().setLabelNames(labelText);
        mBindView.getDetailInfo().setDurationMillis(installCount);
        mBindView.getDetailInfo().setVerified(isVerified);
        mBindView.getDetailInfo().setCallerPackage(callerPackage);

        BaseAdInfo baseAdInfo = mBindView.getDetailInfo().baseAdInfo;
        if (baseAdInfo != null) {
            SdkContext sdkContext = new SdkContext();
            sdkContext.setMediaPackageName(
                    !TextUtils.isEmpty(callerPackage) ? callerPackage : BaseAdInfoUtils.getMediaPackageName(mBaseAdInfo));
            baseAdInfo.setSdkContext(sdkContext);
        }
    }

    /**
     * Expects a details extra holding a JSON object with a baseAdInfo JSON string and an optional
     * dpTicket. Each missing piece, and any exception, reports error 30172 and returns, leaving
     * the later fields at their defaults. callerPackage is read first, so it is set even then.
     */
    private void parseBundleArgs(Intent intent) {
        try {
            if (intent == null || intent.getExtras() == null) {
                Logger.w(TAG, "getIntent() is null or getExtras() is null");
                report("getIntent() is null or getExtras() is null");
                return;
            }
            Bundle bundle = intent.getExtras();
            this.callerPackage = parseCallerPackage(bundle);
            String details = bundle.getString("details");
            if (TextUtils.isEmpty(details)) {
                Logger.w(TAG, "parseBundle failed, details is empty  bundle:" + bundle);
                report("details is empty bundle:" + bundle);
                return;
            }
            Map<String, String> map = JsonUtil2.toMap(details, String.class);
            if (map == null || !map.containsKey("baseAdInfo")) {
                Logger.w(TAG, "map is null or not contains baseAdInfo details:" + details);
                report("map is null or not contains baseAdInfo details:" + details);
                return;
            }
            String dpSign = map.get("dpTicket");
            String baseAdInfoJson = map.get("baseAdInfo");
            // 解析数据
            this.mBaseAdInfo = JsonUtil2.fromJson(baseAdInfoJson, BaseAdInfo.class);
            Logger.d(TAG, "parseBundleArgs# mBaseAdInfo:" + JsonUtil2.toJson(mBaseAdInfo));
            // The raw JSON is parsed again so the download count and label names can be read from
            // it directly. A missing realGlobalDownloadNum gives 0 and a missing labelNames gives
            // an empty string.
            JSONObject jsonObject = new JSONObject(baseAdInfoJson);
            this.installCount = jsonObject.optLong("realGlobalDownloadNum");
            this.labelText = jsonObject.optString("labelNames");
            // 调用验签
            Logger.d(TAG,
                    "parseBundleArgs# IdInfoManager ready: " + InitManager.getInstance().isReady());
            // Verification needs InitManager to be ready; if it is not, the check is queued with
            // the same ticket and JSON.
            if (!InitManager.getInstance().isReady()) {
                InitManager.getInstance().runWhenReady(() -> verifySign(dpSign, baseAdInfoJson));
            } else {
                verifySign(dpSign, baseAdInfoJson);
            }
        } catch (Exception e) {
            Logger.e(TAG, "parseBundleArgs# error:" + e.getMessage());
            report(e.getMessage());
        }
    }

    /**
     * Reads the activityReferrer extra. A value that DetailUtils rejects is reported as error
     * 30177 and replaced by null.
     */
    private String parseCallerPackage(Bundle bundle) {
        String callerPackageName;
        callerPackageName = bundle.getString("activityReferrer");

        if (!DetailUtils.isValidPackageName(callerPackageName)) {
            new ErrorMessageEvent("", EventReportFactory.createDefault(),
                    30177,
                    "The caller package name parsed from the account is null!#callerPackage:"
                            + callerPackageName).report();
            callerPackageName = null;
        }
        Logger.i(TAG, "parseCallerPackage#" + " activityReferrer:" + callerPackageName);
        return callerPackageName;
    }

    /**
     * Every parse failure goes through here under error code 30172.
     */
    private void report(String message) {
        ReportConfig config = EventReportFactory.createDefault();
        new ErrorMessageEvent("", config, 30172, message).report();
    }

    private void setWidowDimAmount(Window window) {
        if (window == null) {
            return;
        }
        // The dim amount only applies with FLAG_DIM_BEHIND set, so both calls are needed.
        window.setDimAmount(0.6f);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Stores the result of checking dpTicket against the ad JSON and the caller package. When
     * called synchronously from parseBundleArgs it runs before the holder exists, so only
     * isVerified is kept and makeEntity copies it later. startAutoDownload is reached from here
     * only when mBindView already exists, as when the check was deferred until InitManager became
     * ready.
     */
    private void verifySign(String dpTicket, String baseAdInfo) {
        DpSignVerifier verifier = DpSignVerifier.getInstance();
        isVerified = verifier.verifyDpTicket(dpTicket, baseAdInfo, callerPackage);
        if (mBindView != null) {
            mBindView.getDetailInfo().setVerified(isVerified);
            mBindView.startAutoDownload();
        }
        Logger.i(TAG, "parseBundleArgs# isVerified:" + isVerified);
    }

    /**
     * Static with a weak reference so that an outstanding request does not keep a finished
     * activity alive; once the reference is cleared, events are dropped.
     */
    private static final class DetailCallback implements DetailRequestManager.RequestCallback {
        private final WeakReference<DispatchAdDetailActivity> activityRef;

        public DetailCallback(DispatchAdDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void showLoading(boolean show) {
            DispatchAdDetailActivity activity = activityRef.get();
            if (activity == null) {
                Logger.e(TAG, "showLoading# getActivity() is null.");
                return;
            }

            // true maps to refresh and false maps to showContent on the holder.
            if (show) {
                if (activity.mBindView != null) {
                    activity.mBindView.refresh();
                }
            } else {
                if (activity.mBindView != null) {
                    activity.mBindView.showContent();
                }

            }
        }

        @Override
        public void onResult(AdDetailInfo info) {
            DispatchAdDetailActivity activity = activityRef.get();
            // A null info is dropped with the same log as an activity that is gone.
            if (activity == null || info == null) {
                Logger.e(TAG, "onResult# getActivity() is null.");
                return;
            }

            // On success the loaded info goes to the holder and stage "3" is reported. On failure
            // the code and message go to the holder and are reported as an error event, with the
            // code parsed as an int.
            if (info.isSuccess()) {
                if (activity.mBindView != null) {
                    activity.mBindView.setDetailInfo(info);
                    ReportConfig config = EventReportFactory.fromBaseAdInfo(activity.mBaseAdInfo);
                    new SdkConfigEvent(activity.mBaseAdInfo.getAdUnitId(), config)
                            .addParam("type", "5")
                            .addParam("stage", "3")
                            .report();
                }
            } else {
                if (activity.mBindView != null) {
                    activity.mBindView.trackEvent(info.statusCode, info.message);
                    ReportConfig config = EventReportFactory.createDefault();
                    new ErrorMessageEvent("", config,
                            ParseUtils.parseInt(info.statusCode, 0),
                            info.message).report();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.i(TAG, "onDestroy: " + this);
        // Detaching the listener first means a late response is dropped, in addition to the weak
        // reference.
        mRequestManager.setListener(null);
        mRequestManager = null;
        mBindView = null;

        // Measured from onAdsCreate: created at 10000 ms and destroyed at 13500 ms of elapsed time
        // gives cost_time "3500".
        long costTime = SystemClock.elapsedRealtime() - startTime;
        new SdkConfigEvent(BaseAdInfoUtils.getAdUnitId(new BaseAdImpl(mBaseAdInfo)),
                EventReportFactory.fromBaseAdInfo(mBaseAdInfo))
                .addParam("type", "5")
                .addParam("stage", "4")
                .addParam("cost_time", String.valueOf(costTime))
                .report();
    }

    /**
     * 设置透明沉浸式状态栏
     *
     * @param window window
     */
    private void setTransparentStatusBar(Window window) {
        if (window == null) {
            return;
        }
        // Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Lets content lay out under the status bar; OR-ing with the current visibility keeps the
        // flags already set.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int originVisibility = window.getDecorView().getSystemUiVisibility();
        window.getDecorView().setSystemUiVisibility(originVisibility | option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


}
