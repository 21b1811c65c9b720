package com.hihonor.adsdk.base.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.hihonor.adsdk.base.AdActivityManager;
import com.hihonor.adsdk.common.thread.ThreadUtils;
import com.hihonor.mms.ads.ipc.bean.download.InstallNotifyBean;

/**
 * Tells the user that a downloaded app was installed and offers to open it, over the resumed
 * activity. Nothing is shown while the app has no resumed activity.
 */
public final class InstallDialogManager {
    private static final InstallDialogManager INSTANCE = new InstallDialogManager();

    private InstallDialogManager() {
    }

    public static InstallDialogManager getInstance() {
        return INSTANCE;
    }

    public void showInstallNotify(InstallNotifyBean bean) {
        if (bean == null) {
            return;
        }
        ThreadUtils.runOnMainThread(() -> {
            Activity activity = AdActivityManager.getInstance().getResumeActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(bean.getAppPackage());
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity).setMessage(bean.getAppPackage());
            if (launch != null) {
                dialog.setPositiveButton(android.R.string.ok, (d, which) -> activity.startActivity(launch));
            }
            dialog.setNegativeButton(android.R.string.cancel, null).show();
        });
    }
}
