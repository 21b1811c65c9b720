/*
 * A Binder interface, in the style generated for AIDL, that delivers one call, onSdkEvent(int,
 * Bundle), across processes. Stub is the receiving side. asInterface gives callers either the
 * local Stub object (same process) or a Proxy that marshals the call into a Parcel. The wire
 * format is the interface token, the int, then a presence flag followed by the Bundle when the
 * flag is 1. Proxy and onTransact must keep this order in step. Default is a no-op implementation
 * whose asBinder returns null.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SdkController extends IInterface {
    void onSdkEvent(int i, Bundle bundle) throws RemoteException;

    class Default implements SdkController {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSdkEvent(int i, Bundle bundle) throws RemoteException {
        }
    }

    abstract class Stub extends Binder implements SdkController {
        /**
         * The transaction code both sides use to identify onSdkEvent, the first user code Binder
         * allows.
         */
        static final int TRANSACTION_onSdkEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * The interface token written by Proxy and checked by onTransact; a mismatch makes
         * enforceInterface reject the call.
         */
        private static final String DESCRIPTOR = "com.hihonor.mms.ads.ipc.SdkController";

        public Stub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it for
            // same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static SdkController asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A non-null result means the binder lives in this process, so calls skip marshalling;
            // otherwise they go through a Proxy.
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof SdkController) {
                return (SdkController) iInterface;
            }
            return new Proxy(obj);
        }

        public static SdkController getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Can only be set once while a default exists: a second call with any argument throws. A
         * null argument is ignored and returns false.
         */
        public static boolean setDefaultImpl(SdkController impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query so clients can check which
                    // interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onSdkEvent:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int, then the presence flag; the Bundle is unparcelled only when
                    // the flag is non-zero, matching the Proxy's 1/0 marker.
                    this.onSdkEvent(data.readInt(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements SdkController {
            public static SdkController sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder obj) {
                this.mRemote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSdkEvent(int i, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // transact returns false when the remote side does not handle the code. In
                    // that case a registered default runs the call locally, and the reply is not
                    // read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_onSdkEvent, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSdkEvent(i, bundle);
                        return;
                    }
                    // Rethrows any exception the receiving side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both pooled Parcels go back to the pool on every path, including exceptions
                    // and the early return.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
