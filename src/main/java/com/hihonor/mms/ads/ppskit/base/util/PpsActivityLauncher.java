package com.hihonor.mms.ads.ppskit.base.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hihonor.mms.ads.ipc.bean.ResultBean;

/**
 * Starts one of the kit's pages from the activity on top: 0 when started, else 1 with the reason.
 */
public final class PpsActivityLauncher {
    private PpsActivityLauncher() {
    }

    public static ResultBean launch(Activity activity, Class<?> page, Bundle extras) {
        try {
            activity.startActivity(new Intent(activity, page).putExtras(extras));
            return new ResultBean(0, "success");
        } catch (RuntimeException e) {
            return new ResultBean(1, "start failed: " + e.getMessage());
        }
    }
}
