/*
 * Generic callback handing back one result together with a flag named isRequest.
 */
package com.hihonor.mms.ads.ppskit.base.bean;

public interface ResultCallback<T> {
    void onResult(T data, boolean isRequest);
}
