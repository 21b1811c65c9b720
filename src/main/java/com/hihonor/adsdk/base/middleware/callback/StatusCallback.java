/*
 * Listener that receives a changed status as one integer value.
 */
package com.hihonor.adsdk.base.middleware.callback;

public interface StatusCallback {
    void onStatusChanged(int status);
}
