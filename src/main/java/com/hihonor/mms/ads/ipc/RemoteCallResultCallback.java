/*
 * Defines a Binder callback with one method that carries a result code, a message and an optional
 * Bundle back to the caller. It uses the same Stub, Proxy and Default pattern as the service
 * interface. Proxy marshals the code, the message and a presence flag with the Bundle, then calls
 * transact synchronously. Stub reads them back in that order and calls onResult.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteCallResultCallback extends IInterface {
    void onResult(String code, String msg, Bundle bundle) throws RemoteException;

    public abstract static class Stub extends Binder implements RemoteCallResultCallback {
        private static final String DESCRIPTOR = "com.hihonor.mms.ads.ipc.RemoteCallResultCallback";
        /**
         * This is the only transaction code here. Both sides must agree on it.
         */
        static final int TRANSACTION_onResult = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A callback from the same process is returned directly, so onResult runs in place. A
         * remote one is wrapped in a Proxy, and null gives null.
         */
        public static RemoteCallResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                return localInterface != null && localInterface instanceof RemoteCallResultCallback ? (RemoteCallResultCallback)localInterface : new RemoteCallResultCallback.Stub.Proxy(binder);
            }
        }

        public static RemoteCallResultCallback getDefaultImpl() {
            return RemoteCallResultCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * This accepts one non-null default. A later call throws once one is set, and null returns
         * false.
         */
        public static boolean setDefaultImpl(RemoteCallResultCallback impl) {
            if (RemoteCallResultCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                RemoteCallResultCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }

            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Unknown codes go to Binder.onTransact, and INTERFACE_TRANSACTION answers with the
         * descriptor.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onResult) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                String resultCode = data.readString();
                String msg = data.readString();
                Bundle bundle;
                // A flag of 0 means the sender passed a null Bundle.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }

                this.onResult(resultCode, msg, bundle);
                // Written after onResult returns, so the synchronous proxy call waits for the
                // receiver's handler to finish.
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements RemoteCallResultCallback {
            /**
             * Shared by all callback proxies. It is used only when transact returns false.
             */
            public static RemoteCallResultCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            /**
             * Both parcels are recycled in finally, including the early return.
             */
            public void onResult(String code, String msg, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(code);
                    data.writeString(msg);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // The reply is read when transact succeeds or no default exists. Only a failed
                    // transact with a default set calls onResult on the default.
                    if (this.mRemote.transact(Stub.TRANSACTION_onResult, data, reply, 0) || RemoteCallResultCallback.Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }

                    RemoteCallResultCallback.Stub.getDefaultImpl().onResult(code, msg, bundle);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * A no-op callback with no binder. Subclasses such as the interceptors' wrappers override only
     * onResult.
     */
    class Default implements RemoteCallResultCallback {
        public IBinder asBinder() {
            return null;
        }

        public void onResult(String code, String msg, Bundle bundle) throws RemoteException {
        }
    }
}
