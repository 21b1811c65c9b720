/*
 * Binds to the ads kit's core service using an explicit intent that names the component, action
 * and package. Extras identify the caller: SDK type 1, the app's package name and the process id
 * as a string. Binding goes through RouterJumpUtils with BIND_AUTO_CREATE.
 */
package com.hihonor.adsdk.base.init.pps.strategy;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.hihonor.adsdk.base.util.AppUtils;
import com.hihonor.adsdk.base.util.RouterJumpUtils;
import com.hihonor.adsdk.common.log.Logger;

public class ServiceLauncher {
    private static final String TAG = "PPSInit";
    private static final String SERVICE_CLASS_NAME = "com.hihonor.mms.ads.ppskit.PPSCoreService";
    private static final String ADS_KIT_PACKAGE = "com.hihonor.mms.ads";

    public static boolean bindService(Context context, PPSServiceConnection connection) {
        Logger.d(TAG, "initPPSService");
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(ADS_KIT_PACKAGE, SERVICE_CLASS_NAME));
            intent.setAction(SERVICE_CLASS_NAME);
            intent.setPackage(ADS_KIT_PACKAGE);
            putLaunchExtras(context, intent);
            return RouterJumpUtils.bindServiceWithRouter(context, intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Throwable e) {
            // Any throwable, including one from building the intent, yields false instead of
            // propagating.
            Logger.e(TAG, "initPPSService error: " + e.getMessage());
        }
        return false;
    }

    private static void putLaunchExtras(Context context, Intent intent) {
        intent.putExtra("ad_sdk_type", 1);
        intent.putExtra("key_pkg", AppUtils.getPackageName(context));
        intent.putExtra("key_pid", String.valueOf(Process.myPid()));
    }
}
