/*
 * Client-side Binder base. A subclass builds a request with newRequestParcel, which writes the
 * interface descriptor token first, adds its arguments, and passes it to transact with a command
 * code. transact sends it to the remote object and returns the reply. Request parcels are recycled
 * by transact, while reply parcels belong to the caller.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * 将已填好的数据包通过 Binder 发给远端 Service，并等待返回结果。
     *
     * @param command   请求码（或方法 ID），用于区分不同的 Service 方法调用。
     * @param parcel    已写入参数的 Parcel，发送后会被「吃掉」（recycle）。
     * @return          Service 返回的 Parcel，调用方需自行 recycle。
     * @throws android.os.RemoteException 远程调用失败时抛出。
     */
    protected final Parcel transact(int command, Parcel parcel) throws RemoteException {
        Parcel response = Parcel.obtain();  // 创建空 Parcel 用于接收返回
        try {
            remote.transact(command, parcel, response, 0);
            response.readException();                       // 若服务端抛异常，这里再次抛出
        } catch (RemoteException | RuntimeException e) {
            response.recycle();                             // 异常时立即回收
            throw e;
        } finally {
            // The request is recycled whether the call succeeds or throws, so a caller must not
            // touch it after transact.
            parcel.recycle();
        }
        return response;
    }



    protected final Parcel newRequestParcel() {
        Parcel requestParcel = Parcel.obtain();
        // The token must come first, because the receiving stub checks it before reading any
        // arguments.
        requestParcel.writeInterfaceToken(descriptor);
        return requestParcel;
    }


    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
