package com.hihonor.mms.ads.ppskit.client;

import android.os.Bundle;

import com.hihonor.mms.ads.ipc.BaseRemoteContract;
import com.hihonor.mms.ads.ipc.RemoteCallResultCallback;

/**
 * 远程调用接口
 */
public interface RemoteService {

    /**
     * invoke Remote
     *
     * @param action action
     * @param param param
     * @param baseRemoteContract baseRemoteContract
     * @param callBack callBack
     */
    void invokeRemote(String action, Bundle param, BaseRemoteContract baseRemoteContract,
        RemoteCallResultCallback callBack);

    /**
     * invokeRemoteSimple
     *
     * @param action action
     * @param param param
     * @param callBack callBack
     */
    void invokeRemoteSimple(String action, Bundle param, RemoteCallResultCallback callBack);

    /**
     * 获取服务数据
     *
     * @param action action
     * @param param param
     * @return 服务数据
     */
    Bundle getServiceData(String action, Bundle param);

}
