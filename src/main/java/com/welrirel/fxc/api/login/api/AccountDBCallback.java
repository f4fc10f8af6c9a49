/*
 * Lets a service deliver an account status string and an AccountDB record back to a client over
 * Binder. Unlike AccountAidl's calls, this one is synchronous: Proxy waits for a reply, and Stub
 * writes a no-exception marker that Proxy checks. The record is sent as a presence int followed by
 * its fields, written by AccountDB.writeToParcel and read back by AccountDB.CREATOR. Both of those
 * must therefore keep the same field order.
 */
package com.welrirel.fxc.api.login.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountDBCallback extends IInterface {

    /**
     * Gets account database.
     *
     * @param accountStatus the account status
     * @param accountDB     the account database
     * @throws RemoteException the remote exception
     */
    void getAccountDB(String accountStatus, AccountDB accountDB) throws RemoteException;

    /**
     * The type Stub.
     */
    public static abstract class Stub extends Binder implements AccountDBCallback {
        /**
         * Used as the interface token and as the key for the local lookup, so both sides must
         * match.
         */
        private static final String DESCRIPTOR = "com.welrirel.fxc.api.login.api.AccountDBCallback";
        /**
         * The constant TRANSACTION_getAccountDB.
         */
        static final int TRANSACTION_getAccountDB = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Instantiates a new Stub.
         */
        public Stub() {
            // This makes queryLocalInterface return this object to callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * As interface account db callback.
         *
         * @param obj the obj
         * @return the account db callback
         */
        public static AccountDBCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In the same process the object is returned directly, so AccountDB is passed by
            // reference rather than copied through a Parcel.
            if (((iin != null) && (iin instanceof AccountDBCallback))) {
                return ((AccountDBCallback) iin);
            }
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
                case TRANSACTION_getAccountDB: {
                    data.enforceInterface(DESCRIPTOR);
                    String _arg0;
                    // Reads must follow Proxy's write order: token, status string, presence int,
                    // then record fields.
                    _arg0 = data.readString();
                    AccountDB _arg1;
                    // Any nonzero marker means a record follows; 0 stands for a null accountDB.
                    if ((0 != data.readInt())) {
                        // The fields are read in the order writeToParcel wrote them. A field added
                        // to only one side would shift every later read.
                        _arg1 = AccountDB.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.getAccountDB(_arg0, _arg1);
                    // Marks success so Proxy's readException returns normally.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements AccountDBCallback {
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
            public void getAccountDB(String accountStatus, AccountDB accountDB) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(accountStatus);
                    // The marker lets the receiver tell a null record from a present one (1 or 0)
                    // before reading any fields.
                    if ((accountDB != null)) {
                        _data.writeInt(1);
                        accountDB.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this call block until the remote onTransact has finished.
                    mRemote.transact(Stub.TRANSACTION_getAccountDB, _data, _reply, 0);
                    // This throws if the reply records an exception, so remote failures surface to
                    // the caller.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

        }
    }
}
