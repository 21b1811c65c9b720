/*
 * Callback for the outcome of initialization: success delivers the init response, and failure
 * delivers an error code and message.
 */
package com.hihonor.adsdk.base.middleware.callback;

import com.hihonor.adsdk.base.net.resp.InitResp;

public interface InitCallback {
    /**
     * 初始化成功
     */
    void onSuccess(InitResp initResp);

    /**
     * 初始化失败
     */
    void onFailure(String errCode, String errMsg);
}
