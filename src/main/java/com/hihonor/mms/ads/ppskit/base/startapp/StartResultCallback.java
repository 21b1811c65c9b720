package com.hihonor.mms.ads.ppskit.base.startapp;

import com.hihonor.mms.ads.ppskit.base.remote.RemoteRequestConfig;

/**
 * 启动App结果回调接口。
 */
public interface StartResultCallback {
    /**
     * 结果回调接口。
     *
     * @param config: 结果对象，包含errorCode, errorMsg和是否用kit调用。
     */
    void onResult(RemoteRequestConfig config);
}
