/*
 * Contract for one network request that yields an ApiResult, run at once or queued with a
 * listener, and cancellable.
 */
package com.hihonor.mms.ads.ppskit.base.net;

public interface ApiCall<RESP> {

    /**
     * 立即执行网络请求
     */
    ApiResult<RESP> execute ();

    /**
     * 添加到队列异步执行
     */
    void enqueue (ApiListener<RESP> listener);

    /**
     * 是否执行过
     */
    boolean isExecuted ();

    /**
     * 请求是否被取消
     */
    boolean isCanceled ();

    /**
     * 取消请求
     */
    void cancel ();


}
