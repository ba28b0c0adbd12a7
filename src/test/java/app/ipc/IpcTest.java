/*
 * EchoStub answers code 1 by upper-casing the request's string, and EchoProxy frames the request,
 * transacts with the stub in the same process and reads the reply. The tests check that answer, an
 * unhandled code and a descriptor that does not match the stub's.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request framed by a proxy is answered by a stub in the same process.
 */
@RunWith(RobolectricTestRunner.class)
public class IpcTest {
    private static final String DESCRIPTOR = "app.ipc.Echo";

    private static class EchoStub extends BaseStub {
        EchoStub() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean handleTransaction(int code, Parcel parcel, Parcel response, int flags) {
            // Returning false marks the code as not handled, and nothing is written to the reply.
            if (code != 1) return false;
            // The reply starts with the no-exception header, then the result.
            response.writeNoException();
            response.writeString(parcel.readString().toUpperCase());
            return true;
        }
    }

    private static class EchoProxy extends BaseProxy {
        EchoProxy(BaseStub stub, String descriptor) {
            super(stub, descriptor);
        }

        String echo(int code, String text) throws RemoteException {
            // The request is framed with the descriptor given to the proxy, which is checked
            // against the stub's; a mismatch throws SecurityException.
            Parcel request = newRequestParcel();
            request.writeString(text);
            Parcel response = transact(code, request);
            String answer = response.readString();
            // The proxy recycles the reply once its string is read.
            response.recycle();
            return answer;
        }
    }

    @Test
    public void proxyRequestIsAnsweredByTheStub() throws RemoteException {
        EchoStub stub = new EchoStub();
        // The matching descriptor returns the stub itself.
        assertEquals(stub, stub.queryLocalInterface(DESCRIPTOR));
        assertEquals("SALAAM", new EchoProxy(stub, DESCRIPTOR).echo(1, "salaam"));
        // An unknown code is not handled: the response stays empty.
        assertNull(new EchoProxy(stub, DESCRIPTOR).echo(2, "salaam"));
    }

    @Test
    public void wrongDescriptorIsRefused() {
        EchoProxy proxy = new EchoProxy(new EchoStub(), "app.ipc.Other");
        // The mismatch fails on the call, not when the proxy is built.
        assertThrows(SecurityException.class, () -> proxy.echo(1, "salaam"));
    }
}
