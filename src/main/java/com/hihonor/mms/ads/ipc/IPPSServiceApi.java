/*
 * Defines a Binder IPC contract with three calls, plus the Stub and Proxy classes that carry it
 * between processes. On the calling side, Proxy writes the interface token and then the arguments
 * into a Parcel and calls transact with a numeric code. On the serving side, Stub.onTransact picks
 * the branch by that code and reads the arguments in the same order before calling the real
 * implementation. If transact returns false, Proxy falls back to a single static default
 * implementation that is shared by every proxy. Default is a no-op implementation.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IPPSServiceApi extends IInterface {
    Bundle getServiceData(String key, Bundle params) throws RemoteException;

    void registerListener(String pid, AdsListener listener, SdkController controller, IHnCustomController customController) throws RemoteException;

    void sendCmd(String cmd, Bundle bundle, RemoteCallResultCallback callback) throws RemoteException;

    public abstract static class Stub extends Binder implements IPPSServiceApi {
        /**
         * This descriptor is written by writeInterfaceToken and checked by enforceInterface, so
         * both processes must use the same string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.hihonor.mms.ads.ipc.IPPSServiceApi";
        /**
         * The codes do not follow the declaration order: sendCmd is 1, getServiceData is 2 and
         * registerListener is 3. A peer built with other numbers would run the wrong branch.
         */
        static final int TRANSACTION_getServiceData = 2;
        static final int TRANSACTION_registerListener = 3;
        static final int TRANSACTION_sendCmd = 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from the same process returns the Stub itself, which the constructor registered
         * through attachInterface, so calls stay direct with no marshalling. Any other binder is
         * wrapped in a Proxy. A null binder gives null.
         */
        public static IPPSServiceApi asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                return localInterface != null && localInterface instanceof IPPSServiceApi ? (IPPSServiceApi)localInterface : new IPPSServiceApi.Stub.Proxy(binder);
            }
        }

        public static IPPSServiceApi getDefaultImpl() {
            return IPPSServiceApi.Stub.Proxy.sDefaultImpl;
        }

        /**
         * This accepts only one non-null implementation. A later call throws once one is set, and
         * passing null returns false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(IPPSServiceApi impl) {
            if (IPPSServiceApi.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl != null) {
                IPPSServiceApi.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }

            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches by code through nested checks. INTERFACE_TRANSACTION answers with the
         * descriptor, and codes it does not know go to Binder.onTransact.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_sendCmd) {
                if (code != TRANSACTION_getServiceData) {
                    if (code != TRANSACTION_registerListener) {
                        if (code != INTERFACE_TRANSACTION) {
                            return super.onTransact(code, data, reply, flags);
                        } else {
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                    } else {
                        // Reads the pid and then three binders, in the order the Proxy writes
                        // them. No reply is written, because the proxy sends this call one-way
                        // with a null reply.
                        data.enforceInterface(DESCRIPTOR);
                        String pid = data.readString();
                        AdsListener listener = com.hihonor.mms.ads.ipc.AdsListener.Stub.asInterface(data.readStrongBinder());
                        SdkController controller = com.hihonor.mms.ads.ipc.SdkController.Stub.asInterface(data.readStrongBinder());
                        IHnCustomController customController = com.hihonor.mms.ads.ipc.IHnCustomController.Stub.asInterface(data.readStrongBinder());
                        this.registerListener(pid, listener, controller, customController);
                        return true;
                    }
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    String key = data.readString();
                    Bundle params;
                    // A leading int of 0 means the caller passed a null Bundle. Any other value
                    // means a Bundle follows in the parcel.
                    if (data.readInt() != 0) {
                        params = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        params = null;
                    }

                    Bundle result = this.getServiceData(key, params);
                    // The no-exception header must come before the payload, because the proxy
                    // calls readException before it reads the presence flag.
                    reply.writeNoException();
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                String cmd = data.readString();
                Bundle bundle;
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                } else {
                    bundle = null;
                }

                // A null callback binder becomes a null callback here.
                RemoteCallResultCallback callback = com.hihonor.mms.ads.ipc.RemoteCallResultCallback.Stub.asInterface(data.readStrongBinder());
                this.sendCmd(cmd, bundle, callback);
                reply.writeNoException();
                return true;
            }
        }

        private static class Proxy implements IPPSServiceApi {
            /**
             * This static slot is shared by all proxies of this interface. It is used only when
             * transact reports failure.
             */
            public static IPPSServiceApi sDefaultImpl;
            /**
             * Holds the remote binder. asBinder returns it, so marshalling a Proxy sends the
             * original binder again.
             */
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public Bundle getServiceData(String key, Bundle params) throws RemoteException {
                // Both parcels are recycled in the finally block on every path, including the
                // early returns.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Bundle result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(key);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // When transact returns false and a default is set, the call is repeated on
                    // the default with the original arguments and the reply parcel is ignored.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getServiceData, data, reply, 0) && IPPSServiceApi.Stub.getDefaultImpl() != null) {
                        result = IPPSServiceApi.Stub.getDefaultImpl().getServiceData(key, params);
                        return result;
                    }

                    // Rethrows any exception the serving side recorded, and only then reads the
                    // flag and the Bundle.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = Bundle.CREATOR.createFromParcel(reply);
                        return result;
                    }

                    result = null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void registerListener(String pid, AdsListener listener, SdkController controller, IHnCustomController customController) throws RemoteException {
                // Only a data parcel is obtained, because a one-way call has no reply.
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pid);
                    IBinder binder;
                    if (listener != null) {
                        binder = listener.asBinder();
                    } else {
                        binder = null;
                    }

                    data.writeStrongBinder(binder);
                    if (controller != null) {
                        binder = controller.asBinder();
                    } else {
                        binder = null;
                    }

                    data.writeStrongBinder(binder);
                    if (customController != null) {
                        binder = customController.asBinder();
                    } else {
                        binder = null;
                    }

                    data.writeStrongBinder(binder);
                    // FLAG_ONEWAY lets the call return without waiting for the serving side. The
                    // default implementation runs only if transact returns false and a default
                    // exists.
                    if (this.mRemote.transact(Stub.TRANSACTION_registerListener, data, null, IBinder.FLAG_ONEWAY) || IPPSServiceApi.Stub.getDefaultImpl() == null) {
                        return;
                    }

                    IPPSServiceApi.Stub.getDefaultImpl().registerListener(pid, listener, controller, customController);
                } finally {
                    data.recycle();
                }

            }

            public void sendCmd(String cmd, Bundle bundle, RemoteCallResultCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(cmd);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    IBinder binder;
                    if (callback != null) {
                        binder = callback.asBinder();
                    } else {
                        binder = null;
                    }

                    data.writeStrongBinder(binder);
                    // This is synchronous (flags 0), so it blocks until the serving side's sendCmd
                    // returns. Any result reaches the caller later through the callback binder.
                    if (!this.mRemote.transact(Stub.TRANSACTION_sendCmd, data, reply, 0) && IPPSServiceApi.Stub.getDefaultImpl() != null) {
                        IPPSServiceApi.Stub.getDefaultImpl().sendCmd(cmd, bundle, callback);
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * A placeholder with no binder: getServiceData returns null and the other calls do nothing.
     */
    class Default implements IPPSServiceApi {
        public IBinder asBinder() {
            return null;
        }

        public Bundle getServiceData(String key, Bundle params) throws RemoteException {
            return null;
        }

        public void registerListener(String pid, AdsListener listener, SdkController controller, IHnCustomController customController) throws RemoteException {
        }

        public void sendCmd(String cmd, Bundle bundle, RemoteCallResultCallback callback) throws RemoteException {
        }
    }
}
