package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends Binder implements IInterface {


    /**
     * Registers this object as the local interface for the descriptor, so callers in the same
     * process get it back directly.
     */
    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }
    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel response, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the system transaction range and go to Binder's
        // default handling first. Lower codes must carry the descriptor token, or enforceInterface
        // throws.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, parcel, response, flags)) {
                return true;
            }
        } else {
            // Verify that the interface of the caller is same
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, parcel, response, flags);
    }

    /**
     * Subclasses override this. Returning false reports an unknown code.
     */
    protected boolean handleTransaction(int code, Parcel parcel, Parcel response, int flags) {
        return false;
    }



    @Override
    public final IBinder asBinder() {
        return this;
    }


}
