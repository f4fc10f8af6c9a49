/*
 * Lets a caller hand callback objects to a remote service over Binder. Stub runs on the receiving
 * side and turns each incoming transaction into a call on the abstract methods. Proxy runs on the
 * calling side and packs each call into a Parcel sent through the remote IBinder. Both calls are
 * one-way, so the caller never waits and never sees errors from the implementation. Each callback
 * travels as a binder and is rebuilt with its own type's asInterface, so the service can call back
 * into the caller later.
 */
package com.welrirel.fxc.api.login.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAidl extends IInterface {

    /**
     * Gets account database.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void getAccountDBCallback(AccountDBCallback callback) throws RemoteException;

    /**
     * Gets account status call back.
     *
     * @param callback the callback
     * @throws RemoteException the remote exception
     */
    void getAccountStatusCallBack(AccountStatusCallBack callback) throws RemoteException;

    /**
     * The type Stub.
     */
    public static abstract class Stub extends Binder implements AccountAidl {
        /**
         * Proxy writes this as the interface token, and onTransact checks it with
         * enforceInterface, so both sides must use the same string or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.welrirel.fxc.api.login.api.AccountAidl";
        /**
         * The constant TRANSACTION_getAccountDBCallback.
         */
        static final int TRANSACTION_getAccountDBCallback = (IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * The constant TRANSACTION_getAccountStatusCallBack.
         */
        static final int TRANSACTION_getAccountStatusCallBack = (IBinder.FIRST_CALL_TRANSACTION + 1);

        /**
         * Instantiates a new Stub.
         */
        public Stub() {
            // Registering under the descriptor is what lets queryLocalInterface in asInterface
            // find this object for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * As interface account aidl.
         *
         * @param obj the obj
         * @return the account aidl
         */
        public static AccountAidl asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // If the binder belongs to this process, the object is returned directly and calls
            // skip parceling entirely.
            if (((iin != null) && (iin instanceof AccountAidl))) {
                return ((AccountAidl) iin);
            }
            // Any other binder is treated as remote and wrapped so calls are marshalled.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getAccountDBCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    AccountDBCallback _arg0;
                    // A null callback sent by Proxy arrives as a null binder, and asInterface
                    // turns it into null, so implementations may receive null here.
                    _arg0 = AccountDBCallback.Stub.asInterface(data.readStrongBinder());
                    // Nothing is written to reply because the caller sent the transaction one-way.
                    this.getAccountDBCallback(_arg0);
                    return true;
                }
                case TRANSACTION_getAccountStatusCallBack: {
                    data.enforceInterface(DESCRIPTOR);
                    AccountStatusCallBack _arg0;
                    _arg0 = AccountStatusCallBack.Stub.asInterface(data.readStrongBinder());
                    this.getAccountStatusCallBack(_arg0);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AccountAidl {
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
            public void getAccountDBCallback(AccountDBCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    // With a null reply and FLAG_ONEWAY, transact returns without waiting for the
                    // service to run the method.
                    mRemote.transact(Stub.TRANSACTION_getAccountDBCallback, _data, null, Stub.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void getAccountStatusCallBack(AccountStatusCallBack callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((((callback != null)) ? (callback.asBinder()) : (null)));
                    mRemote.transact(Stub.TRANSACTION_getAccountStatusCallBack, _data, null, Stub.FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }

        }
    }
}
