/*
 * Defines a Binder interface with a single call, getSdkData, which sends two ints and an optional
 * Bundle across processes and returns an optional Bundle. On the receiving side, Stub.onTransact
 * unpacks the parcel and calls the concrete implementation. On the calling side, Proxy packs the
 * arguments, calls transact and reads the reply back. Each nullable Bundle travels as an int flag,
 * 1 when present and 0 when null, followed by the Bundle itself when the flag is 1. Default
 * answers every call with null.
 */
package com.hihonor.mms.ads.ipc;

public interface AdsListener extends android.os.IInterface
{
  /** Default implementation for AdsListener. */
  class Default implements AdsListener
  {
    /**
     * Returns null for any input, so a caller must handle a missing result.
     */
    @Override public android.os.Bundle getSdkData(int cmdId, int requestId, android.os.Bundle data) throws android.os.RemoteException
    {
      return null;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements AdsListener
  {
    private static final java.lang.String DESCRIPTOR = "com.hihonor.mms.ads.ipc.AdsListener";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface can
      // hand it back directly to callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an AdsListener interface,
     * generating a proxy if needed.
     */
    public static AdsListener asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // When a local object is registered, it is returned and calls skip marshalling; otherwise a
      // Proxy wraps the binder and every call goes through transact.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof AdsListener))) {
        return ((AdsListener)iin);
      }
      return new AdsListener.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * The caller and receiver must use the same code, or the call falls through to the default
     * branch in onTransact.
     */
    static final int TRANSACTION_getSdkData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /**
     * The default can be set only once: a second non-null set throws. A null argument returns
     * false and leaves it unset, so a later call may still set it.
     */
    public static boolean setDefaultImpl(AdsListener impl) {
      if (AdsListener.Stub.Proxy.sDefaultImpl != null) {
        throw new IllegalStateException("setDefaultImpl() called twice");
      }
      if (impl != null) {
        AdsListener.Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static AdsListener getDefaultImpl() {
      return AdsListener.Stub.Proxy.sDefaultImpl;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getSdkData:
        {
          // Checks the interface token that Proxy writes first, then reads cmdId, requestId, the
          // flag and the Bundle in the order Proxy wrote them.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          android.os.Bundle _arg2;
          // A flag of 0 means the sender passed a null Bundle.
          if ((0!=data.readInt())) {
            _arg2 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg2 = null;
          }
          android.os.Bundle _result = this.getSdkData(_arg0, _arg1, _arg2);
          // The no-exception header has to come before the result, because Proxy calls
          // readException before it reads the flag.
          reply.writeNoException();
          if ((_result!=null)) {
            reply.writeInt(1);
            _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        default:
        {
          // Codes this interface does not know are passed to Binder, which handles system
          // transactions or returns false.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements AdsListener
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public android.os.Bundle getSdkData(int cmdId, int requestId, android.os.Bundle data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        android.os.Bundle _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(cmdId);
          _data.writeInt(requestId);
          if ((data!=null)) {
            _data.writeInt(1);
            data.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // When transact returns false and a default implementation is set, the call is answered
          // locally by that implementation instead of being read from the reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSdkData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getSdkData(cmdId, requestId, data);
          }
          // Rethrows any exception that the remote side wrote into the reply.
          _reply.readException();
          if ((0!=_reply.readInt())) {
            _result = android.os.Bundle.CREATOR.createFromParcel(_reply);
          }
          else {
            _result = null;
          }
        }
        finally {
          // Both parcels go back to the pool even when the call throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static AdsListener sDefaultImpl;
    }
  }
  public android.os.Bundle getSdkData(int cmdId, int requestId, android.os.Bundle data) throws android.os.RemoteException;
}
