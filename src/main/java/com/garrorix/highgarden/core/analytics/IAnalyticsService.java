/*
 * An AIDL-style Binder interface with one call. The Stub side receives a Parcel, rebuilds the
 * SessionEvent with its CREATOR and calls the subclass's sendEvent. The Proxy side flattens the
 * event into a Parcel and transacts it to the remote Binder, waiting for the reply. Stub
 * subclasses implement sendEvent, and clients obtain an instance through asInterface.
 */
package com.garrorix.highgarden.core.analytics;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for sending SessionEvents across processes. Both sides must use the same
 * descriptor string, or the calls are rejected.
 */
public interface IAnalyticsService extends IInterface {

    /**
     * The event may be null; the wire format carries a flag that says whether an event follows.
     */
    void sendEvent(SessionEvent caseEvent) throws RemoteException;

    public abstract static class Stub extends Binder implements IAnalyticsService {
        /**
         * Both sides check this token: asInterface looks it up, enforceInterface checks it in
         * onTransact, and the Proxy writes it. Changing it breaks callers that were built with the
         * old string.
         */
        private static final String DESCRIPTOR = "com.garrorix.highgarden.core.analytics.IAnalyticsService";
        /**
         * Both sides match transaction codes by number; 1 equals IBinder.FIRST_CALL_TRANSACTION,
         * so renumbering it breaks any peer that still uses the old code.
         */
        static final int TRANSACTION_sendEvent = 1;

        public Stub() {
            // queryLocalInterface(DESCRIPTOR) finds this object, so in-process calls skip Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IAnalyticsService asInterface(IBinder obj) {
            if (obj != null) {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // In the same process the local object is returned directly. Otherwise the binder
                // is wrapped in a Proxy. A null binder gives null.
                return (iin != null && iin instanceof IAnalyticsService ? (IAnalyticsService) iin : new Proxy(obj));
            }
            return null;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    // INTERFACE_TRANSACTION is the framework's query for the descriptor, and the
                    // answer lets a client check which interface this binder implements.
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_sendEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    SessionEvent _arg0;
                    // Wire format is an int flag, then the event: 1 means an event follows, 0
                    // means null. Proxy.sendEvent writes the same order, so change both together.
                    if ((0 != data.readInt())) {
                        _arg0 = SessionEvent.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.sendEvent(_arg0);
                    // Pairs with _reply.readException() in Proxy, so a failure in the service is
                    // rethrown in the caller.
                    reply.writeNoException();
                    return true;
                }
            }
            // Any other code falls back to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAnalyticsService {
            /**
             * asBinder returns this remote binder, not the proxy itself.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void sendEvent(SessionEvent event) throws RemoteException {
                // Both parcels come from the framework pool and are recycled in the finally block,
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((event != null)) {
                        _data.writeInt(1);
                        // Flag 0 means no PARCELABLE_WRITE_RETURN_VALUE; what writeToParcel writes
                        // must match what CREATOR.createFromParcel reads on the other side.
                        event.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 makes this a blocking two-way call that waits for the service to
                    // finish and fill _reply.
                    remote.transact(Stub.TRANSACTION_sendEvent, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
