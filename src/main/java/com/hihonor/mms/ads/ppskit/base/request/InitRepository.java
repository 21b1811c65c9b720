/*
 * Sends the SDK init request. It builds an empty BaseRequest, lets RequestBodyFactory fill the
 * body from the context and SdkContext, and derives the call URL from the init path and the
 * request JSON. It then posts the request with the API for the SDK type. ResultCallbackAdapter
 * wraps the DataListener so that the asynchronous Retrofit outcome reaches it.
 */
package com.hihonor.mms.ads.ppskit.base.request;

import android.content.Context;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.SdkContext;
import com.hihonor.mms.ads.ppskit.base.callback.DataListener;
import com.hihonor.mms.ads.ppskit.base.callback.ResultCallbackAdapter;
import com.hihonor.mms.ads.ppskit.base.net.HttpCall;
import com.hihonor.mms.ads.ppskit.base.net.ServiceLocator;
import com.hihonor.mms.ads.ppskit.base.net.request.BaseRequest;
import com.hihonor.mms.ads.ppskit.base.net.request.RequestBodyFactory;
import com.hihonor.mms.ads.ppskit.base.net.resp.InitResp;

import okhttp3.RequestBody;

/**
 * 初始化实现类
 */
public final class InitRepository implements InitService {
    private static final String TAG = "InitRepository";

    /**
     * The holder class loads on the first getInstance, so the JVM's class initialization creates
     * the singleton lazily and exactly once.
     */
    private static final class Holder {
        public static final InitRepository INSTANCE = new InitRepository();
    }

    /**
     * 懒汉式单例，使用holder方式，线程安全
     */
    public static InitRepository getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void initialize(Context context, SdkContext sdkContext, DataListener<InitResp> callback) {
        int sdkType = sdkContext.getSdkType();
        Logger.info(TAG, "initAd#call initialize ad sdkType = " + sdkType);
        BaseRequest request = new BaseRequest();
        RequestBody body = RequestBodyFactory.buildBody(context, sdkContext, request);
        HttpCall call = RequestBodyFactory.createCall(sdkContext, "/api/ad-media/v1/sdk/init", request.getJsonCache());
        ServiceLocator.getApi(sdkType).postInit(call.getUrl(), body).enqueue(new ResultCallbackAdapter<>(callback));
    }
}
