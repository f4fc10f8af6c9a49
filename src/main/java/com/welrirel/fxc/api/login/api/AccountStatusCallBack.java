/*
 * Defines a Binder callback that carries one account status string between processes, with an
 * abstract Stub for the receiving side and a private Proxy for the calling side. The Proxy writes
 * the descriptor and the string into a Parcel and calls transact. The Stub's onTransact checks the
 * descriptor, reads the string back in the same order and passes it to getAccountStatus in its
 * subclass. asInterface picks between a local object and a Proxy.
 */
package com.welrirel.fxc.api.login.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountStatusCallBack extends IInterface {
    public void getAccountStatus(String s) throws RemoteException;

    public static abstract class Stub extends Binder implements AccountStatusCallBack {

        /**
         * Both sides must use this exact string, because enforceInterface in onTransact rejects a
         * Parcel whose token differs.
         */
        private static final String DESCRIPTOR = "com.welrirel.fxc.api.login.api.AccountStatusCallBack";

        static final int TRANSACTION_getAccountStatus = Binder.FIRST_CALL_TRANSACTION;

        private static class Proxy implements AccountStatusCallBack {
            private IBinder mRemote;


            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            @Override
            public void getAccountStatus(String status) throws RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(status);
                    // A flags value of 0 makes the call synchronous, so this blocks until the
                    // remote onTransact returns.
                    mRemote.transact(Stub.TRANSACTION_getAccountStatus, _data, _reply, 0);
                    // Rethrows here any exception the remote side wrote into the reply.
                    _reply.readException();

                } finally {
                    // Parcels come from a shared pool, so both are recycled in finally even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an AccountStatusCallBack interface,
         * generating a proxy if needed.
         */
        public static AccountStatusCallBack asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iIn = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            // An object from the same process is returned directly, so calls skip marshalling; any
            // other binder gets wrapped in a Proxy.
            if (((iIn != null) && (iIn instanceof AccountStatusCallBack))) {
                return ((AccountStatusCallBack) iIn);
            }
            return new Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply,
                                  int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers the framework's query for the interface descriptor.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getAccountStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    String status = data.readString();
                    getAccountStatus(status);
                    reply.writeNoException();
                    return true;
                }
            }
            // Any unrecognised code goes to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
}
