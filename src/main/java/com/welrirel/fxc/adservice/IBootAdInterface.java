/*
 * Defines a Binder interface with a single call, getAdTask, that returns a String, together with
 * the Stub and Proxy classes that carry that call between processes. A service subclasses Stub and
 * implements getAdTask. A client passes the IBinder it receives to Stub.asInterface, which returns
 * the local object when the binder lives in the same process and otherwise wraps it in a Proxy.
 * The Proxy writes the interface token and sends the call, then reads an exception marker followed
 * by the string; Stub.onTransact writes them in that same order.
 */
package com.welrirel.fxc.adservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 广告服务的接口
 */
public interface IBootAdInterface extends IInterface {

    /**
     * 获取开机广告的task描述。
     */
    public String getAdTask() throws RemoteException;

    /* Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IBootAdInterface {
        /**
         * Proxy writes this interface token and onTransact checks it with enforceInterface, so
         * both sides must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.welrirel.fxc.adservice.IBootAdInterface";

        static final int TRANSACTION_getAdTask = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /** Construct the stub at attach it to the interface. */
        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface hand
            // this object straight back to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IBootAdInterface interface, generating a proxy if needed.
         */
        public static IBootAdInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && iin instanceof IBootAdInterface)) {
                return ((IBootAdInterface) iin);
            }
            return new IBootAdInterface.Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getAdTask: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = this.getAdTask();
                    // The exception marker must come before the result, because Proxy calls
                    // readException before readString.
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IBootAdInterface {

            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String getAdTask() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getAdTask, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

    }

}
