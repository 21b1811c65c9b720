/*
 * Callback with a single no-argument method that signals an init result.
 */
package com.hihonor.mms.ads.ppskit.base.init;

@SuppressWarnings("PMD.AvoidCheckedExceptionsRule")
public interface InitCallback {
    void onResult();
}
