package com.hihonor.mms.ads.ipc;

import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.common.log.Logger;

/**
 * AbsPPSServiceApiInterceptor
 */
public abstract class AbsPPSServiceApiInterceptor extends IPPSServiceApi.Default {
    /**
     * Next link in the chain. Every default method forwards to it, so it must be set before any
     * call or that call throws NullPointerException.
     */
    protected AbsPPSServiceApiInterceptor next;
    /**
     * A subclass field named TAG hides this one rather than replacing it. That is why sendCmd puts
     * getTAG() in its message to show the subclass name.
     */
    protected String TAG = AbsPPSServiceApiInterceptor.class.getSimpleName();
    /**
     * Stays null until setPPSServiceApiChainManager is called. Subclasses that read it need that
     * call first.
     */
    protected ServiceApiChainManager mPPSServiceInterceptorChain = null;

    public interface InterceptorFactory {
        AbsPPSServiceApiInterceptor create();
    }

    /**
     * getServiceData
     *
     * @param tag tag
     * @param data data
     * @return getServiceData result
     * @throws RemoteException RemoteException
     */
    @Override
    public Bundle getServiceData(String tag, Bundle data) throws RemoteException {
        return next.getServiceData(tag, data);
    }

    /**
     * registerListener
     *
     * @param tag tag
     * @param listener listener
     * @param sdkListener sdkListener
     * @param hnCustomController hnCustomController
     * @throws RemoteException RemoteException
     */
    @Override
    public void registerListener(String tag, AdsListener listener, SdkController sdkListener,
        IHnCustomController hnCustomController) throws RemoteException {
        next.registerListener(tag, listener, sdkListener, hnCustomController);
    }

    /**
     * sendCmd
     *
     * @param cmd cmd
     * @param data data
     * @param callback callback
     */
    @Override
    public void sendCmd(String cmd, Bundle data, RemoteCallResultCallback callback) {
        Logger.info(TAG, "sendCmd:" + getTAG() + "/" + cmd);
        next.sendCmd(cmd, data, callback);
    }

    protected String getTAG() {
        return TAG;
    }

    public AbsPPSServiceApiInterceptor getNext() {
        return next;
    }

    public void setNext(AbsPPSServiceApiInterceptor chain) {
        next = chain;
    }

    public void setPPSServiceApiChainManager(ServiceApiChainManager serviceApiChainManager) {
        mPPSServiceInterceptorChain = serviceApiChainManager;
    }
}
