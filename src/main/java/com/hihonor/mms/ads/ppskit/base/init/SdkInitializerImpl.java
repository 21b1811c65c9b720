/*
 * Sets up the ad SDK. init(Context) runs its setup asynchronously on TaskExecutor: it first
 * installs a task listener that turns task errors and finished tasks into report events, then
 * starts the core subsystems in a fixed order, and finally configures SettingConfigHelper and logs
 * the database version, each in its own try block so a failure there is only logged.
 * init(Application) registers the download activity callbacks once. Foreground and background
 * changes seen by ActivityTracker are passed to each connected LiteSdkClient's custom controller.
 */
package com.hihonor.mms.ads.ppskit.base.init;

import android.app.Application;
import android.content.Context;

import com.hihonor.adsdk.common.config.SettingConfig;
import com.hihonor.adsdk.common.config.SettingConfigHelper;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.task.TaskExecutor;
import com.hihonor.adsdk.common.task.TaskListener;
import com.hihonor.adsdk.common.util.AppContextHolder;
import com.hihonor.mms.ads.ipc.IHnCustomController;
import com.hihonor.mms.ads.ppskit.base.ActivityTracker;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.base.PpsHnAdsConstants;
import com.hihonor.mms.ads.ppskit.base.SecInfoManager;
import com.hihonor.mms.ads.ppskit.base.component.ComponentInitializer;
import com.hihonor.mms.ads.ppskit.base.database.AdDatabase;
import com.hihonor.mms.ads.ppskit.base.download.DownloadActivityCallbacks;
import com.hihonor.mms.ads.ppskit.base.net.NetworkUtils;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.ErrorMessageEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.PhoneMemoryEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event.TaskEvent;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.callback.ReportConfig;
import com.hihonor.mms.ads.ppskit.base.report.hianalytics.event2.EventReportFactory;
import com.hihonor.mms.ads.ppskit.base.strategy.StrategyControl;
import com.hihonor.mms.ads.ppskit.base.util.JsonUtil2;
import com.hihonor.mms.ads.ppskit.base.util.MemoryInfoManager;
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient;

import java.util.List;
import java.util.Objects;

/**
 * sdk初始化
 */
public class SdkInitializerImpl implements Initializer{

    private static final String TAG = "PpsInitializerImpl";

    /**
     * Set at most once by registerLifecycle; once it is non-null, later registration calls do
     * nothing.
     */
    private DownloadActivityCallbacks lifecycleCallbacks;
    /**
     * sdk前后台切换
     */
    private final ActivityTracker.ForegroundListener frontChangeListener =
            new ActivityTracker.ForegroundListener() {

                @Override
                public void onForeground() {
                    notifyFrontChange(true);
                }

                @Override
                public void onBackground() {
                    notifyFrontChange(false);
                }
            };

    @Override
    public void init(Context context) {
        // The whole body runs on an executor thread, so init(Context) returns before any of this
        // setup has finished.
        TaskExecutor.execute(()-> {
            Logger.i(TAG,"init#init ad sdk. version:%s, buildType:%s, env:%s",
                    "160002300", "release", "env_prod");
            // Installed before the other steps so that tasks they start are already reported.
            TaskExecutor.setTaskListener(new TaskListener() {
                @Override
                public void onError(Exception exp, String code) {
                    ReportConfig reportConfig = EventReportFactory.createDefault();
                    // Reports the task's code under the fixed event id 30152.
                    new ErrorMessageEvent("", reportConfig, 30152, code).report();
                }

                @Override
                public void onTaskFinish(String eventId, long startTime,
                                   long endTime, long useTime, long dataCost, String createTimeStr) {
                    new TaskEvent(eventId, startTime, endTime, useTime, dataCost,
                        createTimeStr).report();
                }
            });
            // SDK 核心功能初始化
            InitManager.getInstance().init(context);
            // 网络监听
            NetworkUtils.startListening();
            ComponentInitializer.initialize();
            // 终端系统内存信息
            MemoryInfoManager.getInstance().init();
            // 策略中心初始化
            StrategyControl.instance.refreshDownload();
            // 前后台监听
            ActivityTracker.getInstance().addForegroundListener(frontChangeListener);
            // 上报系统内存信息
            new PhoneMemoryEvent().report();
            // 初始化安全信息
            SecInfoManager.instance.getSecInfoStr();
            try {
                // The adapter is assigned before init, so it is already in place when
                // SettingConfigHelper.init runs, and it is assigned even when context is null.
                SettingConfigHelper.jsonAdapter = JsonUtil2.getJsonAdapter();
                if (context != null) {
                    SettingConfigHelper.init(context, applyConfig(new SettingConfig()));
                }
            } catch (Throwable exception) {
                Logger.i("SettingConfigHelper", "SettingConfigHelper init fail. message is " + exception.getMessage());
            }

            try {
                // Opens the database through PpsHnAds's context rather than the context passed to
                // init, and logs its schema version.
                Logger.i(TAG,"init, room database version: " + AdDatabase.getInstance(
                        PpsHnAds.get().getContext()).getOpenHelper().getReadableDatabase().getVersion());
            } catch (Exception e) {
                Logger.e(TAG,"init, query room database version exception: " + e.getMessage());
            }
        });
    }

    /**
     * 通知前后台切换
     *
     * @param isFront 是否前台
     */
    private void notifyFrontChange(boolean isFront) {
        try {
            Logger.i(TAG, "notifySdkFrontChange isFront = " + isFront);
            // A null list means no clients are registered, so nothing is notified.
            List<LiteSdkClient> clients = LiteSdkClient.Companion.getClientList();
            if (Objects.isNull(clients)) {
                return;
            }
            Logger.i(TAG, "notifySdkFrontChange size = " + clients.size());
            // Clients without a custom controller are skipped. An exception from any client ends
            // the loop, but it is caught and logged rather than passed back to the tracker.
            for (LiteSdkClient client : clients) {
                IHnCustomController customController = client.getMHnCustomController();
                if (customController != null) {
                    customController.adsKitFrontChange(isFront);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG,"notifySdkFrontChange error e = " + e.getMessage());
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both create and register callbacks.
     */
    private synchronized void registerLifecycle(Context context) {
        if (lifecycleCallbacks != null || context == null) {
            return;
        }

        lifecycleCallbacks = new DownloadActivityCallbacks();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            // Used when the given context is not an Application; if the holder has no application,
            // nothing is registered but the field stays set.
            Application application = AppContextHolder.getInstance().getApplication();
            if (application != null) {
                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            }
        }
    }

    /**
     * 自定义配置参数
     *
     * @param config 待填充的配置
     * @return 结果
     */
    private SettingConfig applyConfig(SettingConfig config) {
        // Fills the given config in place and returns the same object.
        config.debug = false;
        config.initInfo = InitManager.getInstance().getInitInfo();
        config.publicVersion = "20240814";
        config.highVersion = "20240814";
        config.metaSpecInfo = "com.hihonor.adsdk.union";
        // The three encoded tables are passed through unchanged from PpsHnAdsConstants.
        config.encodedTableA = PpsHnAdsConstants.encodedTableA;
        config.encodedTableB = PpsHnAdsConstants.encodedTableB;
        config.encodedTableC = PpsHnAdsConstants.encodedTableC;
        return config;
    }

    @Override
    public void init(Application application) {
        Logger.i(TAG, "initActivityLifecycle");
        // 注册生命周期
        registerLifecycle(application);
    }
}
