package com.hihonor.adsdk.base.third.wechat;

import com.hihonor.adsdk.base.HnAds;
import com.tencent.mm.opensdk.constants.Build;

/**
 * Versions of the WeChat app on the device and of the WeChat open SDK in the app.
 */
public final class WechatHelper {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private WechatHelper() {
    }

    /**
     * The installed WeChat's version code, 0 when it is not installed or there is no context.
     */
    public static int getWechatVersion() {
        try {
            return HnAds.get().getContext().getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getWechatOpenSdkVersion() {
        return Build.SDK_INT;
    }
}
