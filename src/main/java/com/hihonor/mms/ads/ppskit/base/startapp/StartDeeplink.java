/*
 * Opens a deeplink taken from a StartAppBean by one of two routes that override BaseStartAppImpl
 * hooks. startActivityForSdk2 packs a command, the package and the link into a Bundle for
 * JumpSdkUtils, while startActivityForKit fires an ACTION_VIEW intent itself. Both routes check
 * the link first and report every outcome as a RemoteRequestConfig rather than throwing. fromKit
 * is 0 on the SDK route and 1 on the kit route, and the timeout field carries the result code, as
 * the failure log in startActivityForKit shows.
 */
package com.hihonor.mms.ads.ppskit.base.startapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.bean.ResultBean;
import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;
import com.hihonor.mms.ads.ppskit.base.util.JumpSdkUtils;
import com.hihonor.mms.ads.ppskit.base.util.UrlPrintUtil;

import java.util.Objects;

public class StartDeeplink extends BaseStartAppImpl {
    private static final String LOG_TAG = "RemoteStartDeeplinkImpl";

    /**
     * Stays empty when the bean is null; startActivityForKit restricts the intent to this package
     * only when it is non-empty.
     */
    protected String pkgName = "";

    public StartDeeplink(StartAppBean startAppBean, boolean isStartPictureInPicture) {
        super(startAppBean, isStartPictureInPicture);
        if (Objects.nonNull(startAppBean)) {
            this.pkgName = startAppBean.getPkgName();
        }
    }

    @Override
    protected RemoteRequestConfig startActivityForSdk2(boolean isStartPictureInPicture) {
        Logger.info(getLogTag(), "startActivityForSdk.");
        // getLoadUrl2 returns an empty string for a null bean, so a missing bean also ends here
        // with code 1006.
        if (TextUtils.isEmpty(getLoadUrl2())) {
            Logger.info(getLogTag(), "startActivityForSdk, deeplink is empty.");
            return new RemoteRequestConfig.Builder()
                .setFromKit(0)
                .setTimeout(1006)
                .setUrl("deeplink is null.")
                .setResultCode(1001)
                .build();
        }
        if (Objects.isNull(startAppBean)) {
            Logger.info(getLogTag(), "startActivityForSdk#mStartAppBean is empty.");
            return new RemoteRequestConfig.Builder()
                .setFromKit(0)
                .setTimeout(1015)
                .setUrl("start activity pkg is null.")
                .setResultCode(1001)
                .build();
        }
        Bundle requestBundle = new Bundle();
        // These three keys make up the jump request, which is sent together with the bean's SDK
        // context.
        requestBundle.putInt("jump_key_command", 2);
        requestBundle.putString("jump_key_pkg_name", pkgName);
        requestBundle.putString("jump_key_deep_link", getLoadUrl2());

        ResultBean resultBean = JumpSdkUtils.jumpActivityWithResult(requestBundle, startAppBean.getSdkContext());
        if (resultBean == null) {
            Logger.info(
                LOG_TAG, "startActivityForSdk, resultBean is empty.");
            return new RemoteRequestConfig.Builder()
                .setFromKit(0)
                .setTimeout(1016)
                .setUrl("start activity resultBean is null.")
                .setResultCode(1001)
                .build();
        }

        // Copies the jump result's code and message into the config, so the caller sees the same
        // code JumpSdkUtils reported.
        return new RemoteRequestConfig.Builder()
            .setFromKit(0)
            .setTimeout(resultBean.getCode())
            .setUrl(resultBean.getMsg())
            .setResultCode(1001)
            .build();
    }

    @Override
    protected RemoteRequestConfig startActivityForKit() {
        if (TextUtils.isEmpty(getLoadUrl2())) {
            Logger.info(getLogTag(), "startActivityForKit, deeplink is empty.");
            return new RemoteRequestConfig.Builder()
                .setFromKit(1)
                .setTimeout(1006)
                .setUrl("deeplink is null.")
                .setResultCode(1001)
                .build();
        }
        Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse(getLoadUrl2()));
        try {
            // setPackage limits resolution to that app; left unset, any app that handles the URI
            // may open it.
            if (!TextUtils.isEmpty(pkgName)) {
                it.setPackage(pkgName);
            }
        } catch (Exception e) {
            Logger.error(getLogTag(), "startActivityForKit, " + e.getMessage());
        }
        // FLAG_ACTIVITY_NEW_TASK is required when the starting context is not an Activity.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final RemoteRequestConfig requestConfig = startActivity2(it, false,
            1004, 1001,
            1);
        Logger.info(
            getLogTag(), "startActivityForKit, deeplink = "
            + UrlPrintUtil.getPrintUrl3(getLoadUrl2())
            + ", pkg=" + pkgName);
        // A timeout value of 0 is taken as success; any other value is logged as the failure code,
        // with its message and command.
        if (requestConfig.getTimeout() == 0) {
            Logger.info(getLogTag(), "Start deeplink Success");
        } else {
            Logger.info(getLogTag(), "Start deeplink Fail code=" + requestConfig.getTimeout()
                + ", msg=" + requestConfig.getUrl()
                + ", command=" + requestConfig.getResultCode());
        }
        return requestConfig;
    }

    @Override
    public String getLoadUrl2() {
        // Returning an empty string instead of null lets both start methods treat a missing bean
        // as an empty deeplink.
        if (Objects.isNull(startAppBean)) {
            Logger.warn(getLogTag(), "getLoadUrl()...mStartAppBean is null.");
            return "";
        }
        return startAppBean.getLoadUrl();
    }

    @Override
    protected String getLogTag() {
        return LOG_TAG;
    }
}
