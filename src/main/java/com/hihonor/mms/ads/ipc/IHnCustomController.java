/*
 * Defines a binder interface of yes-or-no queries, lookups and notifications, plus the two halves
 * that carry its calls between processes. Stub.asInterface turns a binder into this interface,
 * giving the in-process object itself or a Proxy for a remote one. Each Proxy call writes the
 * interface token and its argument into a parcel, sends it under a fixed transaction code and
 * reads an exception slot and then the result from the reply. Stub.onTransact on the other side
 * checks the token, reads the argument, calls the implementation and writes the result back in
 * that same order. Default answers every call with false, null or nothing.
 */
package com.hihonor.mms.ads.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.mms.ads.ipc.bean.ResultBean;

/**
 * Binder interface through which the ads service asks the app what the SDK may use (device ids,
 * location, app list...), and hands it jumps, rewards and its foreground state.
 */
public interface IHnCustomController extends IInterface {
    /**
     * Boolean answers like this one travel as an int, 1 or 0, and Default answers false to each of
     * them.
     */
    boolean isCanUsePhoneState() throws RemoteException;

    /**
     * The string may be null on either side; Proxy and Stub carry null through as null.
     */
    String getDevImei() throws RemoteException;

    boolean isCanUseLocation() throws RemoteException;

    /**
     * The array may be null, and its length is not fixed by this interface.
     */
    double[] getLocation() throws RemoteException;

    boolean isCanUseWifiState() throws RemoteException;

    boolean isCanUseWriteExternal() throws RemoteException;

    String getDevOaid() throws RemoteException;

    /**
     * A yes-or-no query like the others, sent under transaction code FIRST_CALL_TRANSACTION + 7.
     */
    boolean alist() throws RemoteException;

    boolean isCanUseAndroidId() throws RemoteException;

    /**
     * The Bundle may be null and travels behind a presence flag; the caller still waits for the
     * other side to finish.
     */
    void jumpActivity(Bundle arg) throws RemoteException;

    /**
     * Like jumpActivity, but the reply brings back a ResultBean, which may be null.
     */
    ResultBean jumpActivityWithResult(Bundle arg) throws RemoteException;

    boolean isRecordTrackReq() throws RemoteException;

    boolean isCanGetAllPackages() throws RemoteException;

    /**
     * Carries a possibly null Bundle and returns nothing, in the same way as jumpActivity.
     */
    void onReward(Bundle arg) throws RemoteException;

    boolean isRegisterReward() throws RemoteException;

    boolean isCanUseWriteLogToDisk() throws RemoteException;

    /**
     * The only method whose argument is a primitive rather than a Bundle.
     */
    void adsKitFrontChange(boolean arg) throws RemoteException;

    /**
     * Implementation with no peer behind it: each query answers false or null and each
     * notification does nothing.
     */
    class Default implements IHnCustomController {
        @Override
        public IBinder asBinder() {
            // No binder backs this object, unlike Stub, which is its own binder, and Proxy, which
            // returns the remote one.
            return null;
        }

        @Override
        public boolean isCanUsePhoneState() throws RemoteException {
            return false;
        }

        @Override
        public String getDevImei() throws RemoteException {
            return null;
        }

        @Override
        public boolean isCanUseLocation() throws RemoteException {
            return false;
        }

        @Override
        public double[] getLocation() throws RemoteException {
            return null;
        }

        @Override
        public boolean isCanUseWifiState() throws RemoteException {
            return false;
        }

        @Override
        public boolean isCanUseWriteExternal() throws RemoteException {
            return false;
        }

        @Override
        public String getDevOaid() throws RemoteException {
            return null;
        }

        @Override
        public boolean alist() throws RemoteException {
            return false;
        }

        @Override
        public boolean isCanUseAndroidId() throws RemoteException {
            return false;
        }

        /**
         * Drops the bundle without reading it.
         */
        @Override
        public void jumpActivity(Bundle arg) throws RemoteException {
        }

        @Override
        public ResultBean jumpActivityWithResult(Bundle arg) throws RemoteException {
            // null, the same value a Proxy yields when the other side writes a 0 flag.
            return null;
        }

        @Override
        public boolean isRecordTrackReq() throws RemoteException {
            return false;
        }

        @Override
        public boolean isCanGetAllPackages() throws RemoteException {
            return false;
        }

        @Override
        public void onReward(Bundle arg) throws RemoteException {
        }

        @Override
        public boolean isRegisterReward() throws RemoteException {
            return false;
        }

        @Override
        public boolean isCanUseWriteLogToDisk() throws RemoteException {
            return false;
        }

        @Override
        public void adsKitFrontChange(boolean arg) throws RemoteException {
        }

    }

    /**
     * Receiving half: an implementation subclasses it with the real answers and is handed out as
     * the binder itself.
     */
    abstract class Stub extends Binder implements IHnCustomController {
        /**
         * Written first in every request by Proxy and checked on receipt by onTransact; both sides
         * must use the same string.
         */
        private static final String DESCRIPTOR = "com.hihonor.mms.ads.ipc.IHnCustomController";

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, e.g. getDevImei is
         * FIRST_CALL_TRANSACTION + 1. Both sides must agree on them, so inserting a method in the
         * middle would shift every later code away from what a peer with the old numbering sends.
         */
        static final int TRANSACTION_isCanUsePhoneState = (IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getDevImei = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_isCanUseLocation = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getLocation = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_isCanUseWifiState = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_isCanUseWriteExternal = (IBinder.FIRST_CALL_TRANSACTION + 5);
        static final int TRANSACTION_getDevOaid = (IBinder.FIRST_CALL_TRANSACTION + 6);
        static final int TRANSACTION_alist = (IBinder.FIRST_CALL_TRANSACTION + 7);
        static final int TRANSACTION_isCanUseAndroidId = (IBinder.FIRST_CALL_TRANSACTION + 8);
        static final int TRANSACTION_jumpActivity = (IBinder.FIRST_CALL_TRANSACTION + 9);
        static final int TRANSACTION_jumpActivityWithResult = (IBinder.FIRST_CALL_TRANSACTION + 10);
        static final int TRANSACTION_isRecordTrackReq = (IBinder.FIRST_CALL_TRANSACTION + 11);
        static final int TRANSACTION_isCanGetAllPackages = (IBinder.FIRST_CALL_TRANSACTION + 12);
        static final int TRANSACTION_onReward = (IBinder.FIRST_CALL_TRANSACTION + 13);
        static final int TRANSACTION_isRegisterReward = (IBinder.FIRST_CALL_TRANSACTION + 14);
        static final int TRANSACTION_isCanUseWriteLogToDisk = (IBinder.FIRST_CALL_TRANSACTION + 15);
        /**
         * The last code, 16 above FIRST_CALL_TRANSACTION; Proxy sends these same constants.
         */
        static final int TRANSACTION_adsKitFrontChange = (IBinder.FIRST_CALL_TRANSACTION + 16);

        public Stub() {
            // Registers this object under the token, so queryLocalInterface in the same process
            // finds it.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a Proxy; null for a
         * null binder.
         */
        public static IHnCustomController asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This finds an object only for a Stub living in this process; calls then go straight
            // to it with no parceling.
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface instanceof IHnCustomController) {
                return (IHnCustomController) iInterface;
            }
            // A remote binder gets a new Proxy on every call.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is its own binder, which is what lets queryLocalInterface hand it back
            // in-process.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each case reads arguments in the order the matching Proxy wrote them, and writes its
            // result after the no-exception marker that the Proxy reads first.
            switch (code) {
                // A descriptor query is answered without a token check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isCanUsePhoneState: {
                    // A request whose token is not this interface's is rejected with a
                    // SecurityException before the implementation runs.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCanUsePhoneState();
                    reply.writeNoException();
                    // true becomes 1 and false 0; the Proxy reads any nonzero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getDevImei: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getDevImei();
                    reply.writeNoException();
                    // A null string is written and read back as null.
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isCanUseLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCanUseLocation();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getLocation: {
                    data.enforceInterface(DESCRIPTOR);
                    double[] result = this.getLocation();
                    reply.writeNoException();
                    // A null array is written as length -1 and read back as null.
                    reply.writeDoubleArray(result);
                    return true;
                }
                case TRANSACTION_isCanUseWifiState: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCanUseWifiState();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCanUseWriteExternal: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCanUseWriteExternal();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getDevOaid: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = this.getDevOaid();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_alist: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.alist();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCanUseAndroidId: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCanUseAndroidId();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_jumpActivity: {
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int says whether a Bundle follows; 0 means the caller passed
                    // null, and the implementation receives null.
                    Bundle arg = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    this.jumpActivity(arg);
                    // Even a call with no result writes the no-exception marker, because the Proxy
                    // always reads one.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_jumpActivityWithResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // Read the same way as in jumpActivity, so a 0 flag again gives the
                    // implementation null.
                    Bundle arg = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    ResultBean result = this.jumpActivityWithResult(arg);
                    reply.writeNoException();
                    // The result uses the same flag scheme: 1 and then the ResultBean, or just 0
                    // for null.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isRecordTrackReq: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isRecordTrackReq();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCanGetAllPackages: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCanGetAllPackages();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onReward: {
                    data.enforceInterface(DESCRIPTOR);
                    // The Bundle comes in behind the same presence flag as the jump calls.
                    Bundle arg = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    this.onReward(arg);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isRegisterReward: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isRegisterReward();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_isCanUseWriteLogToDisk: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isCanUseWriteLogToDisk();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_adsKitFrontChange: {
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean argument arrives as an int; any nonzero value is true.
                    boolean arg = data.readInt() != 0;
                    this.adsKitFrontChange(arg);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above go to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending half: turns each method into a synchronous transaction on the remote binder and
         * unpacks the reply.
         */
        private static class Proxy implements IHnCustomController {
            /**
             * Binder of the other side; every call goes through it, and asBinder returns it.
             */
            private final IBinder mRemote;

            Proxy(IBinder obj) {
                this.mRemote = obj;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public boolean isCanUsePhoneState() throws RemoteException {
                // Both parcels come from a pool and go back in finally, reply first, whether or
                // not the transaction throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call, so the calling thread waits for the reply.
                    mRemote.transact(Stub.TRANSACTION_isCanUsePhoneState, data, reply, 0);
                    // Rethrows an exception reported by the other side before any result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDevImei() throws RemoteException {
                // Same sequence as every Proxy call: token, transaction, exception check, then the
                // result.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDevImei, data, reply, 0);
                    reply.readException();
                    // null when the other side wrote null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isCanUseLocation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isCanUseLocation, data, reply, 0);
                    reply.readException();
                    // Any nonzero int counts as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public double[] getLocation() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getLocation, data, reply, 0);
                    reply.readException();
                    // Returns a new array, or null for the -1 length the Stub writes for a null
                    // array.
                    return reply.createDoubleArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isCanUseWifiState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isCanUseWifiState, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isCanUseWriteExternal() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isCanUseWriteExternal, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDevOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getDevOaid, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean alist() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_alist, data, reply, 0);
                    reply.readException();
                    // Reads the same 1-or-0 int that onTransact writes for alist.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isCanUseAndroidId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isCanUseAndroidId, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void jumpActivity(Bundle arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The presence flag goes before the Bundle, matching what onTransact reads
                    // first.
                    if (arg != null) {
                        data.writeInt(1);
                        arg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_jumpActivity, data, reply, 0);
                    // No result to read, but the reply is still awaited, so a failure on the other
                    // side surfaces here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResultBean jumpActivityWithResult(Bundle arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (arg != null) {
                        data.writeInt(1);
                        arg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_jumpActivityWithResult, data, reply, 0);
                    reply.readException();
                    // A 0 flag means the other side returned null, so no ResultBean is read.
                    return reply.readInt() != 0 ? ResultBean.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isRecordTrackReq() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isRecordTrackReq, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isCanGetAllPackages() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isCanGetAllPackages, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onReward(Bundle arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Same presence-flag scheme as the jump calls.
                    if (arg != null) {
                        data.writeInt(1);
                        arg.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(Stub.TRANSACTION_onReward, data, reply, 0);
                    // Waits for the reply and its exception slot even though onReward returns
                    // nothing.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isRegisterReward() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isRegisterReward, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isCanUseWriteLogToDisk() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isCanUseWriteLogToDisk, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void adsKitFrontChange(boolean arg) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The boolean goes as 1 or 0 and is read back in onTransact as
                    // nonzero-means-true.
                    data.writeInt(arg ? 1 : 0);
                    mRemote.transact(Stub.TRANSACTION_adsKitFrontChange, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
