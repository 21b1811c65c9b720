/*
 * Android service that hands clients the binder of one IPPSService object. onCreate builds that
 * object and starts logging; each onBind sets up the environment with the application context
 * before returning the binder; onUnbind closes all LiteSdkClient instances; onDestroy lets the
 * object clean up. The other callbacks only log and defer to the framework.
 */
package com.hihonor.mms.ads.ppskit;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ppskit.client.LiteSdkClient;
import com.hihonor.mms.ads.ppskit.init.PPSCoreServiceInit;
import com.hihonor.mms.ads.ppskit.service.api.IPPSService;

public class PPSCoreService extends Service {
   /**
    * Assigned in onCreate, which Android runs before onBind or onDestroy, so those can use it
    * without a null check.
    */
   private IPPSService mPpsService;

   private static final String TAG = "PPSCoreService";
   public IBinder onBind(Intent intent) {
      Logger.d(TAG, "onBind()");
      // Runs on every bind, not only the first, and is given the application context rather than
      // the service.
      PPSCoreServiceInit.initEnv(getApplicationContext());
      return this.mPpsService.asBinder();
   }

   public void onCreate() {
      super.onCreate();
      this.mPpsService = new IPPSService();
      // 初始化logger
      Logger.init(BuildConfig.PPSKIT_SDK_VERSION, BuildConfig.FLAVOR, "ppskit");
      Logger.d(TAG, "onCreate()");
   }

   public void onDestroy() {
      // The service object cleans up before the framework tears the service down.
      this.mPpsService.onServiceDestroy();
      super.onDestroy();
   }

   public void onRebind(Intent intent) {
      Logger.d(TAG, "onRebind:");
      super.onRebind(intent);
   }

   public int onStartCommand(Intent intent, int flags, int startId) {
      Logger.d(TAG, "onStartCommand()");
      return super.onStartCommand(intent, flags, startId);
   }

   public boolean onUnbind(Intent intent) {
      // Closes every LiteSdkClient whenever a client unbinds, then returns the default result.
      LiteSdkClient.Companion.closeAll();
      Logger.d(TAG, "onUnbind()");
      return super.onUnbind(intent);
   }

   public void unbindService(ServiceConnection conn) {
      Logger.d(TAG, "unbindService()");
      super.unbindService(conn);
   }
}
