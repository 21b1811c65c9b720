/*
 * Opens an ad's deeplink as an ACTION_VIEW intent. The SDK route fires it locally through
 * startActivity2, and the kit route passes the URL and pkgName to StartAppResultFactory. Every
 * result carries result code 1001, which is logged as the command, with 1006 for an empty deeplink
 * and 1015 for a missing entity.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;
import com.hihonor.mms.ads.ppskit.base.remote.StartAppResultFactory;
import com.hihonor.mms.ads.ppskit.base.util.UrlPrintUtil;

import java.util.Objects;

/**
 * 本地启动有Deeplink信息的App实现类。
 * 直接启动Deeplink。
 */
public class LocalStartDeeplinkImpl extends StartDeeplink {
    private static final String LOG_TAG = "LocalStartDeeplinkImpl";

    /**
     * 初始化启动策略对象。
     *
     * @param startAppBean: 当前广告实体
     * @param isStartInPicture: 是否在小窗模式下启动
     */
    public LocalStartDeeplinkImpl(StartAppBean startAppBean, boolean isStartInPicture) {
        super(startAppBean, isStartInPicture);
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }

    @Override
    protected RemoteRequestConfig startActivityForSdk2(boolean isRetrySdk) {
        Logger.info(getLogTag(), "startActivityForSdk.");
        String deeplink = getLoadUrl2();
        // The URL is checked before the entity, so an empty URL reports 1006 even when the entity
        // is also null.
        if (TextUtils.isEmpty(deeplink)) {
            Logger.info(getLogTag(), "startActivityForSdk, deeplink is empty.");
            return new RemoteRequestConfig.Builder()
                    .setResultCode(1001)
                    .setTimeout(1006)
                    .setFromKit(0)
                    .setUrl("deeplink is null.")
                    .build();
        } else if (Objects.isNull(startAppBean)) {
            Logger.info(getLogTag(), "startActivityForSdk#mStartAppBean is empty.");
            return new RemoteRequestConfig.Builder()
                    .setResultCode(1001)
                    .setTimeout(1015)
                    .setFromKit(0)
                    .setUrl("start activity pkg is null.")
                    .build();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
            try {
                // A non-empty pkgName restricts resolution to that package; otherwise any handler
                // of the URI may open it.
                if (!TextUtils.isEmpty(pkgName)) {
                    intent.setPackage(pkgName);
                }
            } catch (Exception e) {
                Logger.error(getLogTag(), "startActivityForSdk: error = " + e.getMessage());
            }
            // Added for the non-picture path; in picture mode startActivity2 replaces all flags
            // with FLAG_ACTIVITY_NEW_TASK anyway.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A Throwable during the launch yields 1004, or 1003 when isRetrySdk is true.
            RemoteRequestConfig config = startActivity2(intent, isRetrySdk,
                    1004, 1001,
                    0);
            Logger.info(getLogTag(), "startDeeplinkDefault:deeplink = "
                    + UrlPrintUtil.getPrintUrl3(deeplink) + ", pkg=" + pkgName);
            // 调用结果
            if (config.getTimeout() == 0) {
                Logger.info(getLogTag(), "Start deeplink Success");
            } else {
                Logger.info(getLogTag(), "Start deeplink Fail code="
                        + config.getTimeout() + ", msg=" + config.getUrl()
                        + ", command=" + config.getResultCode());
            }
            return config;
        }
    }

    @Override
    protected RemoteRequestConfig startActivityForKit() {
        String deeplink = getLoadUrl2();
        if (TextUtils.isEmpty(deeplink)) {
            Logger.info(getLogTag(), "startActivityForKit, deeplink is empty.");
            return new RemoteRequestConfig.Builder()
                    .setResultCode(1001)
                    .setTimeout(1006)
                    .setFromKit(1)
                    .setUrl("deeplink is null.")
                    .build();
        } else {
            // The kit route builds its result from the URL and pkgName through the factory;
            // nothing is launched in this class.
            return StartAppResultFactory.createForDeeplink(getLoadUrl2(), pkgName);
        }
    }
}
