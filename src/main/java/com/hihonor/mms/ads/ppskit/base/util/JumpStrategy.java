/*
 * Chooses how to open an ad activity based on whether ActivityTracker currently has a top
 * activity. Without one, the ad is compressed to a string and the jump goes through JumpSdkUtils
 * to the media app's controller. With one, the ad is stored as a Parcelable under the same key and
 * PpsActivityLauncher starts the class from that activity.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.app.Activity;
import android.os.Bundle;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.ResultBean;
import com.hihonor.mms.ads.ppskit.base.ActivityTracker;
import com.hihonor.mms.ads.ppskit.base.api.BaseAd;

import java.util.Objects;

public class JumpStrategy {
    private static final String TAG = "JumpStrategy";

    /**
     * 跳转activity策略.
     * @param intent intent
     * @param clazz cls
     * @param ad 广告
     * @param sdkContext SdkContext
     * @return 调用结果
     */
    public static ResultBean startJump(Bundle intent, final Class<?> clazz, BaseAd ad, final SdkContext sdkContext) {
        Logger.info(TAG, "startActivity");
        Activity topActivity = ActivityTracker.getInstance().getTopActivity();
        if (Objects.isNull(topActivity)) {
            Logger.info(TAG, "JumpStrategy jump sdk");
            // A null ad adds no ad key, so the target receives only the caller's extras.
            if (ad != null) {
                intent.putString("jump_key_base_ad", BaseAdCompressUtils.compressBaseAd(ad));
            }
            return JumpSdkUtils.startActivity(intent, clazz, sdkContext);
        } else {
            Logger.info(TAG, "JumpStrategy jump pps");
            if (ad != null) {
                intent.putParcelable("jump_key_base_ad", ad);
            }
            return PpsActivityLauncher.launch(topActivity, clazz, intent);
        }
    }
}
