/*
 * Receives an enqueued call's outcome: a result, or a URL and Throwable.
 */
package com.hihonor.mms.ads.ppskit.base.net;

public interface ApiListener<OUT> {

    void onSuccess (ApiResult<OUT> result);

    void onFailure (String url, Throwable t);

}
