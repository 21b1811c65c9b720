/*
 * Shrinks large string payloads sent to and received from the service. Outgoing text in
 * key_content is compressed when it exceeds the size threshold, and key_compress_flag records
 * whether compression was applied. Results and inbound listener data with the flag set are
 * decompressed in place before callers see them. sendCmd first replaces key_content with the JSON
 * of the chain manager's remote contract, and registerListener wraps both listeners so that their
 * inbound data is decompressed before being handed on.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.mms.ads.ipc.util.DataCompressor;

import java.io.IOException;

/**
 * CompressInterceptor
 */
public class CompressInterceptor extends AbsPPSServiceApiInterceptor {
    /**
     * Passed as the size limit to DataCompressor.exceedsSizeKB; content at or below it is sent as
     * plain text.
     */
    protected static final int COMPRESS_THRESHOLD = 100;
    protected String TAG = CompressInterceptor.class.getSimpleName();
    protected Codec gson;

    public CompressInterceptor(Codec gson) {
        this.gson = gson;
    }

    /**
     * If compression fails, the original text is returned so the call can still go through.
     */
    protected String compress(String content) {
        try {
            return DataCompressor.compress(content);
        } catch (Exception e) {
            Logger.error(TAG, "compress error", e);
        }
        return content;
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
        // A null data or null result is passed through untouched.
        if (data != null) {
            tryCompressBundle(data);
        }

        Bundle bundle = super.getServiceData(tag, data);
        if (bundle != null) {
            tryUnCompressFromBundle(bundle);
        }
        return bundle;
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
        Logger.info(TAG, "registerListener" + tag);
        // Wraps the caller's SdkController so that event data arrives decompressed; the caller's
        // controller is the one that receives each event.
        final SdkController.Stub listenerStub = new SdkController.Stub() {
            @Override
            public void onSdkEvent(int cmdId, Bundle data) throws RemoteException {
                if (data != null) {
                    tryUnCompressFromBundle(data);
                }
                sdkListener.onSdkEvent(cmdId, data);
            }
        };

        super.registerListener(tag, new AdsListener.Stub() {
            @Override
            public Bundle getSdkData(int cmdId, int requestId, Bundle data) throws RemoteException {
                if (data != null) {
                    tryUnCompressFromBundle(data);
                }
                return listener.getSdkData(cmdId, requestId, data);
            }
        }, listenerStub, hnCustomController);
    }

    /**
     * sendCmd
     *
     * @param cmd cmd
     * @param data data
     * @param callback callback
     */
    @Override
    public void sendCmd(String cmd, Bundle data, final RemoteCallResultCallback callback) {
        Logger.info(TAG, "compress:start：" + cmd);
        // When a contract is available, its JSON overwrites any key_content already in data; when
        // there is none, data is sent as it was given.
        final BaseRemoteContract remoteContract = mPPSServiceInterceptorChain.getRemoteContract();

        if (remoteContract != null) {
            String content = gson.toJson(remoteContract);
            tryCompress(content, data);
        }

        // A null callback stays null, so no wrapper is created for a call that expects no result.
        super.sendCmd(cmd, data, callback == null ? null : new RemoteCallResultCallback.Default() {
            @Override
            public void onResult(String s, String s1, Bundle bundle) throws RemoteException {
                if (bundle != null) {
                    tryUnCompressFromBundle(bundle);
                }
                callback.onResult(s, s1, bundle);
            }
        });
    }

    protected void tryCompress(String content, Bundle bundle) {
        if (DataCompressor.exceedsSizeKB(content, COMPRESS_THRESHOLD)) {
            // The flag and the content are always written together, so the receiver can tell from
            // the flag whether key_content needs decompressing.
            bundle.putBoolean("key_compress_flag", true);
            bundle.putString("key_content", compress(content));
        } else {
            bundle.putBoolean("key_compress_flag", false);
            bundle.putString("key_content", content);
        }
    }

    protected void tryCompressBundle(Bundle data) {
        String content = data.getString("key_content");
        // A missing or empty key_content leaves the bundle unchanged, so no flag is added.
        if (!TextUtils.isEmpty(content)) {
            tryCompress(content, data);
        }
    }

    protected void tryUnCompressFromBundle(Bundle bundle) {
        String content = bundle.getString("key_content");
        if (!TextUtils.isEmpty(content)) {
            // Without the flag, the default of false means the content is treated as plain text
            // and left as it is.
            boolean flag = bundle.getBoolean("key_compress_flag", false);
            if (flag) {
                bundle.putString("key_content", uncompress(content));
            }
        }
    }

    protected String uncompress(String content) {
        try {
            // If decompression throws an IOException, the still-compressed string is returned.
            return DataCompressor.decompress(content);
        } catch (IOException e) {
            Logger.error(TAG, "uncompress error", e);
        }
        return content;
    }

    @Override
    public String getTAG() {
        return TAG;
    }
}
