package com.hihonor.mms.ads.ppskit.base.quickapp.callback;

/**
 * Told whether an ad's target (app, mini program, page) was opened.
 */
public interface AdLoadCallback {
    void onResult(boolean success, int code, String msg);
}
