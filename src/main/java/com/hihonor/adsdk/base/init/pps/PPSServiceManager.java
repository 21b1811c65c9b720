/*
 * Owns the process-wide connection to the PPS service and the objects the SDK registers with it.
 * init picks a Strategy through StrategySelector. Once the strategy reports ready, init wraps the
 * raw IPPSServiceApi in an interceptor chain and registers the ads listener, the SDK event stub
 * and a wrapper of the host's custom controller. Later calls reach the service through
 * sendCommand, which initializes on first use, or through invokeStrategy. Events pushed back
 * arrive in SdkControlProxy, which routes them to promotion, download or observer handling.
 */
package com.hihonor.adsdk.base.init.pps;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.adsdk.base.HnAds;
import com.hihonor.adsdk.base.download.pps.PpsDownloadListenerManager;
import com.hihonor.adsdk.base.init.HnAdConfig;
import com.hihonor.adsdk.base.init.pps.strategy.Strategy;
import com.hihonor.adsdk.base.init.pps.strategy.StrategySelector;
import com.hihonor.adsdk.base.middleware.ObserveDataHandler;
import com.hihonor.adsdk.base.middleware.builder.BaseLiveObserver;
import com.hihonor.adsdk.base.promotion.PromotionProxy;
import com.hihonor.adsdk.base.strategy.StrategyControl;
import com.hihonor.adsdk.base.util.JsonUtils;
import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.AbsPPSServiceApiInterceptor;
import com.hihonor.mms.ads.ipc.AdsListener;
import com.hihonor.mms.ads.ipc.CompressInterceptor;
import com.hihonor.mms.ads.ipc.IHnCustomController;
import com.hihonor.mms.ads.ipc.IPPSServiceApi;
import com.hihonor.mms.ads.ipc.SdkController;
import com.hihonor.mms.ads.ipc.ServiceApiChainManager;

import java.util.Objects;

/**
 * PPSServiceConnection initialization utility class
 */
public class PPSServiceManager {
    private static final String TAG = "PPSServiceManager";
    /**
     * Set inside synchronized init and never reset here; it is volatile because isConnected,
     * sendCommand and invokeStrategy read it without the lock.
     */
    private volatile Strategy connection;

    /**
     * Shared by registerObserver, unregisterObserver and event 3 in SdkControlProxy, so observers
     * only receive data that arrives with that event code.
     */
    private final ObserveDataHandler observeDataHandler = new ObserveDataHandler();

    /**
     * Registered with the service, but it only logs each getSdkData request and answers with null.
     */
    private AdsListener.Stub adsListener = new AdsListener.Stub() {
        @Override
        public Bundle getSdkData(int listenerType, int eventType, Bundle paramsData)
                throws RemoteException {
            Logger.d(TAG, "getSdkData listenerType: " + listenerType + " event: " + eventType);
            return null;
        }
    };

    private SdkController.Stub sdkControlStub = new SdkControlProxy();

    public boolean isConnected() {
        // A selected strategy alone is not enough; its api must also report available.
        return connection != null && connection.isApiAvailable();
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches Holder, and JVM class
     * initialization makes that happen once without explicit locking.
     */
    private static final class Holder {
        private static final PPSServiceManager INSTANCE = new PPSServiceManager();
    }

    private PPSServiceManager() {
    }

    public static PPSServiceManager getInstance() {
        return Holder.INSTANCE;
    }

    public Strategy.ApiHolder sendCommand() {
        try {
            if (connection == null) {
                // Not initialized yet, so initialize the connection on demand.
                Logger.i("HiAds-PPSServiceConnection", "mayForeInit");
                init(HnAds.get().getContext());
            }
            // If init selected no strategy, connection is still null here, so the dereference
            // throws and the catch turns it into a null return, as it does for any other failure.
            return connection.getApiHolder();
        } catch (Throwable e) {
            Logger.e(TAG, "sendCmd error: " + e.getMessage());
            return null;
        }
    }


    /**
     * init PPS object connection
     *
     * @param context1 Context
     * @return true with init success
     */
    public synchronized boolean init(Context context1) {
        Logger.d(TAG, "start init start");
        // A second call returns true whatever the first call returned.
        if (!Objects.isNull(connection)) {
            return true;
        }
        // init returns this flag from initStrategy, not whether a binder was obtained or
        // registration succeeded; those happen later in whenReady.
        boolean isInter = StrategySelector.initStrategy(context1);
        connection = StrategySelector.getCurrentStrategy();

        if (connection != null) {
            // Registration runs in the ready callback, so init can return before the service api
            // is known. A null api is recorded as API_NULL and nothing is registered.
            connection.whenReady(connect -> {
                try {
                    Logger.d(TAG, "on binder get");

                    IPPSServiceApi api = connect.getApiHolder().getApi();

                    if (api == null) {
                        PPSConnectRecord.recordConnectFail(PPSConnectRecord.API_NULL);
                        Logger.e(TAG, "api is null");
                        return;
                    }

                    String packageName = context1.getPackageName();

                    ServiceApiChainManager apiChain = new ServiceApiChainManager();
                    // Interceptors are added compression first, then the one that forwards
                    // registerListener to the raw api; build returns the object that registration
                    // is called on.
                    AbsPPSServiceApiInterceptor apiImpl = apiChain
                            .addInterceptor(new CompressInterceptor(JsonUtils.getJsonConverter()))
                            .addInterceptor(new AbsPPSServiceApiInterceptor() {
                                @Override
                                public void registerListener(String packageName, AdsListener listener, SdkController controller, IHnCustomController ct)
                                        throws RemoteException {
                                    // Any failure of the raw call, not only a RemoteException, is
                                    // caught here and recorded as REGIST_FAIL, so it never reaches
                                    // the outer catch.
                                    try {
                                        api.registerListener(packageName, listener, controller, ct);
                                    } catch (Throwable e) {
                                        PPSConnectRecord.recordConnectFail(PPSConnectRecord.REGIST_FAIL);
                                        Logger.e(TAG, "registerListener error: " + e.getMessage());
                                    }
                                }
                            })
                            .build();

                    // Without a config the wrapper stays null, and null is registered in its
                    // place.
                    HnCustomControlWrapper wrapper = null;
                    HnAdConfig cfg = HnAds.get().getCfg();
                    if (cfg != null) {
                        wrapper = new HnCustomControlWrapper(cfg.getCustomController(), cfg.getHnRewardListener());
                    }

                    apiImpl.registerListener(packageName, adsListener, sdkControlStub, wrapper);

                } catch (RemoteException e) {
                    Logger.w(TAG, "register error:  " + e.getMessage());
                }
            });
        }

        return isInter;
    }

    private class SdkControlProxy extends SdkController.Stub {
        @Override
        public void onSdkEvent(int event, Bundle paramsData) throws RemoteException {
            Logger.i(TAG, "onSdkEvent:" + event);
            // Event 1 goes to the download listener manager, 2 to PromotionProxy's WeChat start
            // handling and 3 to the observers; any other code is only logged.
            switch (event) {
                case 2:
                    PromotionProxy.handleStartWechat(paramsData);
                    break;
                case 1:
                    PpsDownloadListenerManager.getInstance().handleDownloadBundle(paramsData);
                    break;
                case 3:
                    observeDataHandler.onSdkEvent(event, paramsData);
                    break;
                default:
                   break;
            }
        }
    }

    public void unregisterObserver(BaseLiveObserver liveObserver) {
        observeDataHandler.unRegisterObserver(liveObserver);
    }

    /**
     * Call the interface function for business processing
     *
     * @param method method name
     * @param param  rpc data
     * @return the result data of the call
     */
    public Bundle invokeStrategy(String method, Bundle param) {
        // Passes the current connection as it stands, null included, without the on-demand init
        // that sendCommand performs.
        return StrategyControl.getInstance().getServiceData(connection, method, param);
    }

    /**
     * Registers an observer for data pushed by the PPS service.
     *
     * @param liveObserver to liveObserver
     */
    public void registerObserver(BaseLiveObserver liveObserver) {
        // The class name is logged only when the observer has one; registration happens either
        // way.
        if (liveObserver.getValueClass() != null) {
            Logger.d(TAG, "observeData:" + liveObserver.getValueClass().getName());
        }
        observeDataHandler.registerObserver(liveObserver);
    }
}
