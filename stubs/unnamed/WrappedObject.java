package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the Google Mobile Ads SDK's wrapped object, handed over a binder; it has no calls.
 */
public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** A local wrapped object. */
    class Stub extends BaseStub implements WrappedObject {
        public Stub() {
            super(DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for null. */
        public static WrappedObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof WrappedObject ? (WrappedObject) local : new Proxy(binder);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            return false;
        }
    }

    final class Proxy extends BaseProxy implements WrappedObject {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
