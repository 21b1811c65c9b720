/*
 * Shared constants: the SDK version code and name, the plugin file name, fully qualified names of
 * two proxy activities, several string keys, and the value that marks the joint privacy agreement.
 */
package com.hihonor.appmarketjointsdk.cons;

/**
 * com cons
 */
public interface ComCons {


    //the currnet sdk version code
    int SDK_VERSION_CODE = 20005301;

    //the currnet sdk version name
    String SDK_VERSION_NAME = "2.0.5.301";
    //plugin name
    String PLUGIN_NAME = "hihonor_gcjointsdk.img";
    /**
     * These activity names are plain strings rather than class references, so moving or renaming
     * the classes does not update them; they must be edited by hand.
     */
    String SDK_STAND_MODEL_PROXY_ACTIVITY_NAME = "com.hihonor.appmarketjointsdk.sdk.proxy.activity.HonorStandardProxyActivity";
    String SDK_STAND_MODEL_BACK_PROXY_ACTIVITY_NAME = "com.hihonor.appmarketjointsdk.sdk.proxy.activity.HonorStandardBackProxyActivity";
    String PARAM_PLUGIN_NAME = "PLUGIN_NAME";
    String PARAM_COMM_ACT_NAME = "PARAM_COMM_ACT_NAME";
    String PARAM_LAUNCH_COMPONENT = "LAUNCH_COMPONENT";
    String PARAM_USE_HOST_RESOURCES = "USE_HOST_RESOURCES";
    String DIALOG_TYPE = "DIALOG_TYPE";

    /**
     * 联运隐私协议
     */
    int APP_MARKET_PRIVACY = 1;

}
