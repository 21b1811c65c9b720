package com.hihonor.mms.ads.ppskit.base.request;

import android.content.Context;

import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.callback.DataListener;
import com.hihonor.mms.ads.ppskit.base.net.resp.InitResp;

/**
 * 初始化服务接口，处理广告sdk的启动初始化
 */
public interface InitService {
    /**
     * sdk初始化
     */
    void initialize(Context context, SdkContext sdkContext, DataListener<InitResp> callback);
}
