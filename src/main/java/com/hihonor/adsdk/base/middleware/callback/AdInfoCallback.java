package com.hihonor.adsdk.base.middleware.callback;

import com.hihonor.adsdk.base.bean.BaseAdInfoResp;

/**
 * Receives the result of one ad info request; failures carry the slot and error code.
 */
public interface AdInfoCallback {

    /**
     * 获取广告信息成功回调
     *
     * @param adInfo 广告
     */
    void onSuccess(BaseAdInfoResp adInfo);

    /**
     * 获取广告信息失败回调
     *
     * @param slotId 广告位
     * @param errorCode 错误码
     */
    void onFailure(String slotId, String errorCode);
}
