/*
 * Asks the media app's IHnCustomController, looked up by the SdkContext's media package name, to
 * open an activity over IPC. startActivity checks the shared context and the target class, tags
 * the bundle with package, class name and command 0, then hands it to jumpWithController, which
 * reports success as soon as jumpActivity returns. jumpActivityWithResult instead passes the
 * bundle through untouched and returns the controller's own ResultBean. Every failure path,
 * including a missing controller or a RemoteException, yields code 30102 with a text reason.
 */
package com.hihonor.mms.ads.ppskit.base.util;

import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.IHnCustomController;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ipc.bean.ResultBean;
import com.hihonor.mms.ads.ppskit.base.PpsHnAds;
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient;

import java.util.Objects;

public class JumpSdkUtils {
    private static final String TAG = "JumpSdkUtils";

    /**
     * 同IHnCustomController.jumpActivity
     * @param bundle Bundle
     * @param jumpClass Class
     * @param sdkContext SdkContext
     * @return ResultBean
     */
    public static ResultBean startActivity(Bundle bundle, Class<?> jumpClass,
        final SdkContext sdkContext) {
        if (Objects.isNull(PpsHnAds.get().getContext())) {
            return new ResultBean(30102, "context is null");
        }
        if (Objects.isNull(jumpClass)) {
            return new ResultBean(30102, "jumpClass is null");
        }
        // The caller's bundle is changed in place; these three keys tell the controller which
        // class in which package to open.
        bundle.putString("jump_key_pkg_name", "com.hihonor.mms.ads");
        bundle.putString("jump_key_class_name", jumpClass.getName());
        bundle.putInt("jump_key_command", 0);
        Logger.info(TAG, "startActivity start");
        return jumpWithController(bundle, sdkContext);
    }

    /**
     * 通过IHnCustomController.jumpActivityWithResult跳转并返回结果.
     * @param bundle Bundle
     * @param sdkContext SdkContext
     * @return ResultBean
     */
    public static ResultBean jumpActivityWithResult(Bundle bundle,
        final SdkContext sdkContext) {
        try {
            String packageName = sdkContext.getMediaPackageName();
            IHnCustomController controller = LiteSdkClient.Companion.getCustomController(packageName);
            if (controller == null) {
                return new ResultBean(30102, "iHnCustomController is null");
            }
            // Unlike jumpWithController, the controller's result is returned as is, so its code
            // and message reach the caller unchanged.
            return controller.jumpActivityWithResult(bundle);
        } catch (RemoteException exception) {
            String errorInfo = "start failed,exception:" + exception.getMessage();
            Logger.error(TAG, errorInfo);
            return new ResultBean(30102, errorInfo);
        }
    }

    private static ResultBean jumpWithController(Bundle bundle,
        final SdkContext sdkContext) {
        try {
            String packageName = sdkContext.getMediaPackageName();
            IHnCustomController controller = LiteSdkClient.Companion.getCustomController(packageName);
            if (Objects.isNull(controller)) {
                return new ResultBean(30102, "iHnCustomController is null");
            }
            controller.jumpActivity(bundle);
            // Success means only that jumpActivity returned without throwing; no result from the
            // controller is checked.
            return new ResultBean(0, "success");
        } catch (RemoteException exception) {
            String errorInfo = "start failed,exception:" + exception.getMessage();
            Logger.error(TAG, errorInfo);
            return new ResultBean(30102, errorInfo);
        }
    }
}
