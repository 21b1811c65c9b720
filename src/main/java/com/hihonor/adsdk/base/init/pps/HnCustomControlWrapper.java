/*
 * Adapts the host app's HnCustomController and HnRewardListener to the IHnCustomController binder
 * interface so the remote service can query them. Most methods forward straight to the controller.
 * Location is flattened to a double array, reward callbacks go through ThreadUtils, jump requests
 * go to RouterJumpUtils, and the foreground flag goes to AdsKitStateManager.
 */
package com.hihonor.adsdk.base.init.pps;

import android.location.Location;
import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.base.init.HnCustomController;
import com.hihonor.adsdk.base.init.HnRewardListener;
import com.hihonor.adsdk.base.util.RouterJumpUtils;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.mms.ads.ipc.IHnCustomController;
import com.hihonor.mms.ads.ipc.bean.ResultBean;

/**
 * Wraps the custom controller and reward listener configured in HnAdConfig as an
 * IHnCustomController binder, so that they can be handed to the PPS service over IPC.
 */
public class HnCustomControlWrapper extends IHnCustomController.Stub {
    /**
     * Every controller-backed method dereferences this directly, so it must be non-null for those
     * calls to return a value.
     */
    private HnCustomController controller;
    /**
     * May be null; isRegisterReward reports whether one was supplied.
     */
    private HnRewardListener rewardListener;

    public HnCustomControlWrapper(HnCustomController controller, HnRewardListener rewardListener) {
        this.controller = controller;
        this.rewardListener = rewardListener;
    }

    @Override
    public boolean isCanUsePhoneState() throws RemoteException {
        return controller.isCanUsePhoneState();
    }

    @Override
    public String getDevImei() throws RemoteException {
        return controller.getDevImei();
    }

    @Override
    public boolean isCanUseLocation() throws RemoteException {
        return controller.isCanUseLocation();
    }

    @Override
    public double[] getLocation() throws RemoteException {
        // The location goes out as a two-element array with latitude first, so a fix at 48.85,
        // 2.35 is sent as {48.85, 2.35}; with no fix the remote side gets null.
        Location loc = controller.getLocation();
        if (loc == null) {
            return null;
        }
        return new double[]{loc.getLatitude(), loc.getLongitude()};
    }

    @Override
    public boolean isCanUseWifiState() throws RemoteException {
        return controller.isCanUseWifiState();
    }

    @Override
    public boolean isCanUseWriteExternal() throws RemoteException {
        return controller.isCanUseWriteExternal();
    }

    @Override
    public String getDevOaid() throws RemoteException {
        return controller.getDevOaid();
    }

    @Override
    public boolean alist() throws RemoteException {
        return controller.alist();
    }

    @Override
    public boolean isCanUseAndroidId() throws RemoteException {
        return controller.isCanUseAndroidId();
    }

    @Override
    public void jumpActivity(Bundle bundle) throws RemoteException {
        // Hands the bundle to RouterJumpUtils.reportJumpError and returns nothing;
        // jumpActivityWithResult is the variant that calls startJump and returns its ResultBean.
        RouterJumpUtils.reportJumpError(bundle);
    }

    @Override
    public ResultBean jumpActivityWithResult(Bundle bundle) throws RemoteException {
        return RouterJumpUtils.startJump(bundle);
    }

    @Override
    public boolean isRecordTrackReq() throws RemoteException {
        return controller.isRecordTrackReq();
    }

    @Override
    public boolean isCanGetAllPackages() throws RemoteException {
        return controller.isCanGetAllPackages();
    }

    @Override
    public void onReward(Bundle bundle) throws RemoteException {
        // The listener call is handed to ThreadUtils.post instead of being invoked directly on the
        // binder thread that delivered it.
        ThreadUtils.post(() -> rewardListener.onReward(bundle));
    }

    @Override
    public boolean isRegisterReward() throws RemoteException {
        // True only when a reward listener was given to the constructor; the controller plays no
        // part.
        return rewardListener != null;
    }

    @Override
    public boolean isCanUseWriteLogToDisk() throws RemoteException {
        return controller.isCanUseWriteLogToDisk();
    }

    @Override
    public void adsKitFrontChange(boolean isFront) throws RemoteException {
        // Pushes the foreground flag into the AdsKitStateManager singleton; neither the controller
        // nor the listener is involved.
        com.hihonor.adsdk.base.AdsKitStateManager.getInstance().setAdsKitFront(isFront);
    }
}
