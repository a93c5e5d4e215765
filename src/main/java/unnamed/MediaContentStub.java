/*
 * A Binder stub for the IMediaContent interface descriptor. It decodes incoming transaction codes
 * and calls the abstract media content methods that subclasses implement.
 */
package unnamed;

import android.os.Parcel;

public abstract class MediaContentStub extends ParcelStub implements MediaContentService {
    public MediaContentStub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 2 replies with the aspect ratio as a float, code 3 wraps the incoming binder and
        // passes it to setContent, and code 4 replies with getContent's interface. Any other code
        // returns false to report that it was not handled.
        switch (code) {
            case 2:
                float aspectRatio = this.getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                break;
            case 3:
                this.setContent(WrappedObject.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                break;
            case 4:
                WrappedObject wrapper = this.getContent();
                reply.writeNoException();
                reply.writeStrongInterface(wrapper);
                break;
            default:
                return false;
        }

        return true;
    }

}
