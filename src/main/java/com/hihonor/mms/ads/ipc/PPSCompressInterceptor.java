/*
 * Sits in the service-call chain and runs payloads through the inherited compress helpers on the
 * way in and on the way out. getServiceData handles the incoming Bundle, forwards it to the next
 * link, then handles the returned Bundle. registerListener wraps the controller and the listener
 * so that event bundles pass through tryCompress before they reach the caller's objects. sendCmd
 * restores the content when the compress flag is set, and wraps the callback so that result
 * bundles pass through tryCompressBundle.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.util.CommonUtils;

public class PPSCompressInterceptor extends CompressInterceptor {
    /**
     * This is an instance field rather than a constant, so a subclass can reassign the tag that
     * getTAG reports.
     */
    protected String TAG = "PPSCompressInterceptor";

    public PPSCompressInterceptor(Codec compress) {
        super(compress);
    }

    @Override
    public Bundle getServiceData(String adTypeConst, Bundle bundle) throws RemoteException {
        // A null Bundle or a null result skips the helper and passes through as it is.
        if (bundle != null) {
            tryUnCompressFromBundle(bundle);
        }

        Bundle result = next.getServiceData(adTypeConst, bundle);
        if (result != null) {
            tryCompressBundle(result);
        }

        return result;
    }

    @Override
    public void registerListener(String pid, final AdsListener listener, final SdkController control,
                                 IHnCustomController customInfoListener) throws RemoteException {
        // asBinder delegates to the caller's controller, so anything that asks this wrapper for
        // its binder gets the original binder.
        SdkController sdkController = new SdkController() {

            @Override
            public IBinder asBinder() {
                return control.asBinder();
            }

            @Override
            public void onSdkEvent(int eventType, Bundle bundle) throws RemoteException {
                // Only bundles whose content string from CommonUtils.getContent is non-empty are
                // changed. The Bundle is modified in place, and then the same object goes to the
                // real controller.
                if (bundle != null) {
                    String content = CommonUtils.getContent(bundle);
                    if (!TextUtils.isEmpty(content)) {
                        PPSCompressInterceptor.this.tryCompress(content, bundle);
                    }
                }
                control.onSdkEvent(eventType, bundle);
            }
        };

        // Same pattern as the controller wrapper. The real listener's return value goes back
        // unchanged.
        AdsListener adsListener = new AdsListener() {
            @Override
            public IBinder asBinder() {
                return listener.asBinder();
            }

            @Override
            public Bundle getSdkData(int eventType, int arg1, Bundle eventData) throws RemoteException {
                if (eventData != null) {
                    String content = CommonUtils.getContent(eventData);
                    if (!TextUtils.isEmpty(content)) {
                        PPSCompressInterceptor.this.tryCompress(content, eventData);
                    }
                }

                return listener.getSdkData(eventType, arg1, eventData);
            }
        };
        next.registerListener(pid, adsListener, sdkController, customInfoListener);
    }

    @Override
    public void sendCmd(final String cmd, Bundle bundle, final RemoteCallResultCallback callback) {
        // The content is replaced in place only when compressFlagKey is true and contentKey holds
        // a string. A missing flag counts as false.
        if (bundle != null && bundle.getBoolean(Param.IpcParams.compressFlagKey, false)) {
            String content = bundle.getString(Param.IpcParams.contentKey);
            if (content != null) {
                bundle.putString(Param.IpcParams.contentKey, uncompress(content));
            }
        }

        // Without a caller callback, the next link receives null rather than a wrapper.
        RemoteCallResultCallback.Default wrap = null;
        if (callback != null) {
            wrap = new RemoteCallResultCallback.Default() {
                @Override
                public void onResult(String code, String msg, Bundle result) throws RemoteException {
                    Logger.debug("BaseAdLoadImpl", cmd + "---msg:" + msg);
                    if (result != null) {
                        PPSCompressInterceptor.this.tryCompressBundle(result);
                    }
                    callback.onResult(code, msg, result);
                }
            };
        }
        getNext().sendCmd(cmd, bundle, wrap);
    }

    @Override
    public String getTAG() {
        return TAG;
    }
}
