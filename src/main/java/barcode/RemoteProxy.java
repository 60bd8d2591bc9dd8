/*
 * Binder client helper: obtainWriteParcel starts a request stamped with the interface descriptor.
 * The two transact methods send the request synchronously and rethrow any exception the remote
 * side reported. Both recycle the request parcel in every case, so callers must not use it
 * afterwards.
 */
package barcode;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainWriteParcel() {
        Parcel obtain = Parcel.obtain();
        // The remote side checks this token against its own descriptor before it reads arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Returns the reply parcel, which the caller must read and recycle; flag 0 makes the call wait
     * for the reply.
     */
    public final Parcel transactAndRead(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // The reply is recycled here only when an error escapes, since on success the caller
            // owns it.
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * For calls with no result: both parcels are recycled whether the call succeeds or fails.
     */
    public final void transactAndRecycle(Parcel parcel, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(i, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }
}
