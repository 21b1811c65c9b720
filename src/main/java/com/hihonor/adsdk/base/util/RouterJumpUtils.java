/*
 * Starts activities and binds services for ad jumps. Each start returns a ResultBean where code 0
 * is success and 30100, 30101 or 30102 mark failures. launchFromBundle builds an explicit intent
 * from the bundle's package and class names and hands it to startActivityWithRouter. That method
 * goes through StrategyControl unless app mode is on. startJump instead opens an app's launch
 * intent or a deep link. The two report methods send event 8817000032 on a nonzero code, carrying
 * the message, error_code 30100 and the actual code.
 */
package com.hihonor.adsdk.base.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.adsdk.base.AdActivityManager;
import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.base.strategy.StrategyControl;
import com.hihonor.id.router.Router;
import com.hihonor.mms.ads.ipc.bean.BaseAdInfo;
import com.hihonor.mms.ads.ipc.bean.ResultBean;
import com.hihonor.adsdk.base.middleware.AdsTransationService;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 路由跳转
 */
public class RouterJumpUtils {

    private static final String TAG = "RouterJumpUtils";

    private static final String HIBOARD_PACKAGE = "com.hihonor.hiboard";

    /**
     * 通过bundle跳转，失败时上报
     *
     * @param bundle bundle
     */
    public static void reportJumpError(Bundle bundle) {
        // isFinish is true here, so the activity named by jump_key_class_name is finished before
        // the new start.
        ResultBean resultBean = RouterJumpUtils.launchFromBundle(bundle, true);
        if (resultBean.getCode() != 0) {
            String baseAdStr = bundle.getString("jump_key_base_ad");
            // No report is sent if the ad cannot be restored from its compressed string.
            BaseAd ad = BaseAdCompressUtils.uncompressBaseAd(baseAdStr);
            if (Objects.isNull(ad)) {
                return;
            }
            Map<String, String> map = new LinkedHashMap<>();
            map.put("msg", resultBean.getMsg());
            // error_code is always 30100, while code carries the specific result. For example, a
            // null-context failure reports error_code 30100 and code 30101.
            map.put("error_code", String.valueOf(30100));
            map.put("code", String.valueOf(resultBean.getCode()));
            AdsTransationService.getInstance().createEventReportBuilder("8817000032")
                    .setEventMap(new LinkedHashMap<>(map)).setAd(ad.getAdInfo()).build().start();
        }
    }

    /**
     * 准备跳转的数据
     *
     * @param bundle 跳转对象
     * @return ResultBean 跳转结果
     */
    public static ResultBean startJump(Bundle bundle) {
        // The command defaults to 1 when absent. Value 1 opens the package's launch intent; any
        // other value treats the bundle as a deep link.
        if (bundle.getInt("jump_key_command", 1) == 1) {
            try {
                String appPkg = bundle.getString("jump_key_pkg_name", "");
                // Any exception while resolving or starting becomes 30102 with its message. This
                // includes a null context from getContext2(), because calling startActivity on it
                // throws.
                Intent intent = HnAds.get().getContext().getPackageManager().getLaunchIntentForPackage(appPkg);
                getContext2().startActivity(intent);
                return new ResultBean(0, "success");
            } catch (Exception e) {
                Logger.error(TAG, "startActivity app, error msg = " + e.getMessage());
                return new ResultBean(30102, e.getMessage());
            }
        } else {
            String deepLink = bundle.getString("jump_key_deep_link", "");
            String pkgName = bundle.getString("jump_key_pkg_name", "");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            try {
                // The package is pinned only when one is given; otherwise the system resolves the
                // deep link freely. NEW_TASK is added because the context may not be an activity.
                if (!TextUtils.isEmpty(pkgName)) {
                    intent.setPackage(pkgName);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext2().startActivity(intent);
                return new ResultBean(0, "success");
            } catch (Exception e) {
                Logger.error(TAG, "startActivity deeplink, " + e.getMessage());
                return new ResultBean(30102, e.getMessage());
            }
        }
    }

    /**
     * 通过bundle启动目标组件
     *
     * @param mediaExtras 启动组件的bundle
     * @param isFinish 是否结束当前activity
     * @return ResultBean 跳转结果
     */
    public static ResultBean launchFromBundle(Bundle mediaExtras, boolean isFinish) {
        // A null bundle yields 30102.
        if (null == mediaExtras) {
            Logger.info(TAG, "start failed,bundle is null");
            return new ResultBean(30102, "start failed,bundle is null");
        }

        String pkgName = mediaExtras.getString("jump_key_pkg_name", "");
        String className = mediaExtras.getString("jump_key_class_name", "");
        // The named activity is finished before a context is chosen or the intent is built.
        if (isFinish) {
            Logger.info(TAG, "startActivity,finishActivity");
            AdActivityManager.getInstance().finishActivity(className);
        }

        Context context = getContext2();
        if (null == context) {
            String error = className + "start failed,context is null";
            Logger.info(TAG, error);
            return new ResultBean(30101, error);
        }

        Intent intent = new Intent();
        // All bundle extras, including the jump keys, are copied into the explicit intent.
        intent.putExtras(mediaExtras);
        intent.setComponent(new ComponentName(pkgName, className));
        // Android requires NEW_TASK when starting an activity from a non-activity context.
        // CLEAR_TASK is added as well only when the host is the hiboard package, a top activity
        // exists, and the app state equals 2.
        if (!(context instanceof Activity)) {
            Logger.info(TAG, "startActivity, addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            boolean isHiBoard = TextUtils.equals(context.getPackageName(), HIBOARD_PACKAGE);
            Activity topActivity = AdActivityManager.getInstance().getTopActivity();
            boolean isIfForeground = AdActivityManager.getInstance().getAppState() != 2;
            Logger.info(TAG, "startActivity isHiBoard = %s, topActivity = %s, isIfForeground = %s",
                isHiBoard, topActivity, isIfForeground);
            if (isHiBoard) {
                if (null != topActivity && !isIfForeground) {
                    Logger.info(TAG, "startActivity, addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
            }
        }

        // The resumed activity may be null. It is handed to StrategyControl, or in app mode
        // started on directly, where a null would throw and be caught as 30102.
        Activity responseActivity = AdActivityManager.getInstance().getResumeActivity();
        return startActivityWithRouter(responseActivity, intent, mediaExtras);
    }

    /**
     * 是否app mode，决定是否使用router跳转
     *
     * @return 是否app mode
     */
    private static boolean isAppModeEnabled() {
        // Returns the fixed value false, so callers take the StrategyControl and Router branches.
        boolean isAppMode = false;
        Logger.debug(TAG, "isAdsKitAppModeEnabled, isAppMode = " + isAppMode);
        return isAppMode;
    }

    /**
     * 跳转页面，失败时上报
     *
     * @param baseAdInfo baseAdInfo
     * @param activity   activity
     * @param intent     intent
     * @param bundle     bundle
     */
    public static void reportActivityError(BaseAdInfo baseAdInfo, Activity activity, Intent intent, Bundle bundle) {
        // Uses the caller's activity and intent directly, with no finishing and no context lookup.
        ResultBean resultBean = startActivityWithRouter(activity, intent, bundle);
        if (resultBean.getCode() != 0) {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("msg", resultBean.getMsg());
            map.put("error_code", String.valueOf(30100));
            map.put("code", String.valueOf(resultBean.getCode()));
            // 上报失败事件
            AdsTransationService.getInstance().createEventReportBuilder("8817000032")
                .setEventMap(new LinkedHashMap<>(map))
                .setAd(baseAdInfo)
                .build()
                .start();
        }
    }

    /**
     * startActivity方式进行页面跳转
     *
     * @param activity activity
     * @param intent   intent
     * @param bundle   bundle
     * @return ResultBean 跳转结果
     */
    public static ResultBean startActivityWithRouter(Activity activity, Intent intent, Bundle bundle) {
        ResultBean resultBean;
        boolean isAppMode = isAppModeEnabled();
        String printLog = ", isAppMode：" + isAppMode;
        try {
            int resultCode;
            if (isAppMode) {
                activity.startActivity(intent);
                resultCode = -1;
            } else {
                // A direct start in app mode is counted as -1. Otherwise StrategyControl returns
                // the code.
                resultCode = StrategyControl.getInstance().startActivity(activity, intent, bundle);
            }
            Logger.info(TAG, "Router startActivity Result Code：" + resultCode);
            // -1 表示跳转成功
            if (resultCode == -1) {
                resultBean = new ResultBean(0, "success");
            } else {
                String log = "router startActivity failed,code: " + resultCode + printLog;
                resultBean = new ResultBean(30100, log);
            }
        } catch (Throwable e) {
            String errorLog;
            if (intent.getComponent() == null) {
                errorLog = "start activity failed,exception：" + e.getMessage() + printLog;
            } else {
                errorLog =
                    intent.getComponent().getClassName() + "start activity failed,exception：" + e.getMessage()
                        + printLog;
            }
            Logger.error(TAG, errorLog);
            resultBean = new ResultBean(30102, errorLog);
        }
        return resultBean;
    }

    /**
     * Prefers the resumed activity and falls back to the SDK context. Returns null when neither
     * exists.
     */
    private static Context getContext2() {
        Context context = null;
        if (null != AdActivityManager.getInstance().getResumeActivity()) {
            Logger.info(TAG, "getContext, use getResumeActivity");
            context = AdActivityManager.getInstance().getResumeActivity();
        } else if (null != HnAds.get().getContext()) {
            Logger.info(TAG, "getContext, use getContext");
            context = HnAds.get().getContext();
        }
        return context;
    }

    /**
     * bindService方式绑定服务
     *
     * @param context     context
     * @param intent      intent
     * @param sc          ServiceConnection
     * @param bindOptions bindOptions
     * @return 是否绑定成功
     */
    public static boolean bindServiceWithRouter(Context context, Intent intent, ServiceConnection sc, int bindOptions) {
        // Returns false on any Throwable, as well as when the bind call itself reports failure.
        boolean execRes = false;
        boolean isAppMode = isAppModeEnabled();
        try {
            if (isAppMode) {
                execRes = context.bindService(intent, sc, bindOptions);
            } else {
                execRes = Router.bindService(context, intent, sc, bindOptions);
            }
        } catch (Throwable e) {
            Logger.error(TAG, "bindService error: " + e.getMessage() + ", isAppMode：" + isAppMode);
            execRes = false;
        }
        return execRes;
    }
}
