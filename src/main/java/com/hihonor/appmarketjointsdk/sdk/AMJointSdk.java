/*
 * Static entry point for callers. init stores the settings and callback in public static fields,
 * then passes them to s_c_620hnr.a. Each account method wraps a fixed request code, from 5101 to
 * 5105, in a new ApiRequest and hands it, together with the caller's callback, to s_c_gcgchn.a.
 */
package com.hihonor.appmarketjointsdk.sdk;

import com.hihonor.appmarketjointsdk.bean.ApiRequest;
import com.hihonor.appmarketjointsdk.bean.init.AppParams;
import com.hihonor.appmarketjointsdk.callback.APICallback;

import s49gmc.s49gmc.s49gmc.shngc.s_c_620hnr;
import s49gmc.s49gmc.s49gmc.shngc.s_c_gcgchn;

/**
 * sdk 对外统一接口
 */
public class AMJointSdk {
    /**
     * Both fields are null until init runs, and each call to init replaces them, so other code
     * reading them sees the values from the most recent init.
     */
    public static APICallback initCallback;
    public static AppParams initParams;

    /**
     * 登录授权接口
     *
     * @param apiCallback 授权接口回调
     */
    public static void doLogin(APICallback apiCallback) {
        s_c_gcgchn.a(new ApiRequest(5101), apiCallback);
    }


    /**
     * doAccountAuth
     *
     * @param apiCallback apiCallback
     */
    public static void doAccountAuthCancel(APICallback apiCallback) {
        s_c_gcgchn.a(new ApiRequest(5102), apiCallback);
    }

    /**
     * doAccountInfo
     *
     * @param apiCallback apiCallback
     */
    public static void doAccountInfo(APICallback apiCallback) {
        s_c_gcgchn.a(new ApiRequest(5103), apiCallback);
    }
    /**
     * isLogin
     *
     * @param apiCallback apiCallback
     */
    public static void isLogin(APICallback apiCallback) {
        s_c_gcgchn.a(new ApiRequest(5104), apiCallback);
    }

    /**
     * doLoginOut
     *
     * @param apiCallback apiCallback
     */
    private static void doLoginOut(APICallback apiCallback) {
        s_c_gcgchn.a(new ApiRequest(5105), apiCallback);
    }

    /**
     * 初始化接口
     *
     * @param appParams    appParams
     * @param apiCallbacks apiCallbacks
     */
    public static void init(AppParams appParams, APICallback apiCallbacks) {
        initParams = appParams;
        initCallback = apiCallbacks;
        s_c_620hnr.a(appParams, apiCallbacks);
    }

}
