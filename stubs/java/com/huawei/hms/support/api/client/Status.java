// Stand-in for Huawei HMS IAP (com.huawei.hms.iap, its task API com.huawei.hmf.tasks and
// com.huawei.hms.support.api.client.Status), which the registry does not serve. This device has no
// HMS Core payment service: a purchase request fails, nothing is ever bought or consumed.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.IntentSender;

/** A result status; this device has no HMS screens, so no status has a resolution to start. */
public class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException(statusMessage);
    }
}
