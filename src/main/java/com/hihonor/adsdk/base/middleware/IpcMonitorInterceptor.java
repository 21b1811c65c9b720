/*
 * Adds key_ipc_connected=false to every outgoing command's bundle while the service manager is not
 * connected. It adds nothing when connected, and then passes the command on to the base
 * interceptor.
 */
package com.hihonor.adsdk.base.middleware;

import android.os.Bundle;

import com.hihonor.adsdk.base.init.pps.PPSServiceManager;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;

/**
 * The type Ipc monitor interceptor.
 */
public class IpcMonitorInterceptor extends AbsPPSServiceApiInterceptor {
    @Override
    public void sendCmd(String cmd, Bundle bundle, RemoteCallResultCallback remoteCallback) {
        if (!PPSServiceManager.getInstance().isConnected()) {
            bundle.putBoolean("key_ipc_connected", false);
        }
        super.sendCmd(cmd, bundle, remoteCallback);
    }
}
