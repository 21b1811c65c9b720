package com.hihonor.cloudservice.android.mms.ppskit;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the Honor ID app's channel-info service interface (that app is not on this
 * device). asInterface answers a service of this process; a remote binder gives null, which the
 * callers treat as the service being absent.
 */
public interface IPPSChannelInfoService extends IInterface {
    String getChannelInfo(int type) throws RemoteException;

    String reportChannelInfoByPkgName(String pkgName, int type) throws RemoteException;

    abstract class Stub extends android.os.Binder implements IPPSChannelInfoService {
        private static final String DESCRIPTOR = "com.hihonor.cloudservice.android.mms.ppskit.IPPSChannelInfoService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPPSChannelInfoService asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IPPSChannelInfoService ? (IPPSChannelInfoService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
