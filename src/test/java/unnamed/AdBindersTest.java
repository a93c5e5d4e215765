/*
 * Checks the binder stubs and proxies for ad listeners, media content and the gass service, and
 * the parcel reader behind NativeAdOptionsCreator. call() drives a stub in-process with the
 * interface token and one binder argument, so dispatch, null arguments and unhandled codes can be
 * checked without another process. A local binder argument is expected back as the same object,
 * and a plain Binder wrapped in a proxy. The last test writes parcels by hand in the header layout
 * the reader parses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.gass.internal.zzb;
import com.google.android.gms.gass.internal.zzc;
import com.google.android.gms.gass.internal.zze;
import com.google.android.gms.gass.internal.zzm;
import com.google.android.gms.gass.internal.zzo;
import com.google.android.gms.internal.ads.zzaby;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdBindersTest {
    private static final String APP_INSTALL_AD = "com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd";

    /** Calls the stub with the interface token and a binder argument; answers the reply, or null when the code is not handled. */
    private static Parcel call(Binder stub, int code, IBinder argument) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.getInterfaceDescriptor());
        data.writeStrongBinder(argument);
        Parcel reply = Parcel.obtain();
        // transact answers false for a code the stub does not handle; the reply is then left
        // unread.
        if (!stub.transact(code, data, reply, 0)) {
            return null;
        }
        // Rethrows any exception the stub wrote into the reply before the caller reads the result.
        reply.readException();
        return reply;
    }

    /**
     * A local ad object that handles none of its own transactions; it only checks that local
     * binders pass through by identity.
     */
    static final class LocalAd extends BaseStub implements NativeAppInstallAdBinder {
        LocalAd() {
            super(APP_INSTALL_AD);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            return false;
        }
    }

    @Test
    public void listenerStubsHandOnLocalRemoteAndNullAds() throws Exception {
        List<NativeAppInstallAdBinder> ads = new ArrayList<>();
        OnAppInstallAdLoadedListenerStub listener = new OnAppInstallAdLoadedListenerStub() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAdBinder ad) {
                ads.add(ad);
            }
        };
        LocalAd local = new LocalAd();
        Binder remote = new Binder();
        // Code 1 delivers an ad: first a local one, then a remote one, then none; code 2 is not
        // handled.
        call(listener, 1, local);
        call(listener, 1, remote);
        call(listener, 1, null);
        assertNull(call(listener, 2, null));
        new AppInstallAdLoadedListenerProxy(listener).onAppInstallAdLoaded(local);

        // The four deliveries: the local ad unchanged, the remote binder wrapped in a proxy whose
        // asBinder is that binder, null kept as null, and the proxy call giving the local ad back.
        assertEquals(4, ads.size());
        assertSame(local, ads.get(0));
        assertTrue(ads.get(1) instanceof NativeAppInstallAdBinderProxy);
        assertSame(remote, ads.get(1).asBinder());
        assertNull(ads.get(2));
        assertSame(local, ads.get(3));
        // asInterface answers the stub itself for a local listener and a proxy for a plain Binder.
        assertSame(listener, OnAppInstallAdLoadedListenerStub.asInterface(listener));
        assertTrue(OnAppInstallAdLoadedListenerStub.asInterface(remote) instanceof AppInstallAdLoadedListenerProxy);

        List<ResultDataWrapper> rendered = new ArrayList<>();
        ForwardingListener forwarding = new ForwardingListener(rendered::add);
        call(forwarding, 1, remote);
        // A null ad sent through the proxy reaches the stub as null.
        new CustomRenderedAdLoadedListenerProxy(forwarding).onEvent(null);
        assertNull(call(forwarding, 2, null));
        assertSame(remote, rendered.get(0).ad.asBinder());
        assertNull(rendered.get(1).ad);
        assertSame(forwarding, CustomRenderedAdListenerStub.asInterface(forwarding));
        // asInterface(null) answers null instead of a proxy.
        assertNull(CustomRenderedAdListenerStub.asInterface(null));
    }

    @Test
    public void mediaContentStubAnswersItsCodes() throws Exception {
        MediaContentStub media = new MediaContentStub() {
            // Holds the last content set, so code 4 can read it back.
            WrappedObject content;

            @Override
            public float getAspectRatio() {
                return 1.5f;
            }

            @Override
            public void setContent(WrappedObject content) {
                this.content = content;
            }

            @Override
            public WrappedObject getContent() {
                return content;
            }
        };
        WrappedObject.Stub content = new WrappedObject.Stub();
        // Code 2 answers the aspect ratio, 3 sets content from the binder argument, 4 writes the
        // content binder into the reply and 5 is not handled.
        assertEquals(1.5f, call(media, 2, null).readFloat(), 0f);
        call(media, 3, content);
        assertSame(content, media.getContent());
        assertSame(content, call(media, 4, null).readStrongBinder());
        // Setting null clears the content, so code 4 then answers a null binder.
        call(media, 3, null);
        assertNull(call(media, 4, null).readStrongBinder());
        assertNull(call(media, 5, null));
    }

    /** The gass service's side, answering the proxy's three calls. */
    static final class LocalGass extends BaseStub implements GassService {
        /**
         * Values of reported events, in arrival order.
         */
        final List<String> events = new ArrayList<>();

        LocalGass() {
            super("com.google.android.gms.gass.internal.IGassService");
        }

        @Override
        public zze fetchSignals(zzc request) {
            return new zze("signals for " + request.value);
        }

        @Override
        public zzo fetchConfig(zzm request) {
            return new zzo("config for " + request.value);
        }

        @Override
        public void reportEvent(zzb event) {
            events.add(event.value);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
            // The request arrives as an int flag and then, when the flag is nonzero, a string; a
            // zero flag leaves the value null.
            String value = data.readInt() == 0 ? null : data.readString();
            // Written before any result, so the caller's readException passes and the result
            // follows.
            reply.writeNoException();
            // Code 1 answers signals, 2 records an event with no result, and any other code
            // answers config.
            if (code == 1) {
                ParcelHelper.writeParcelable(reply, fetchSignals(new zzc(value)));
            } else if (code == 2) {
                reportEvent(new zzb(value));
            } else {
                ParcelHelper.writeParcelable(reply, fetchConfig(new zzm(value)));
            }
            return true;
        }
    }

    @Test
    public void gassServiceProxyRoundTripsThroughTheBinder() {
        LocalGass service = new LocalGass();
        GassServiceProxy proxy = new GassServiceProxy(service);
        // The expected strings are the ones LocalGass builds from the request value, so they show
        // the value crossed the binder both ways.
        assertEquals("signals for app", proxy.fetchSignals(new zzc("app")).value);
        assertEquals("config for app", proxy.fetchConfig(new zzm("app")).value);
        proxy.reportEvent(new zzb("shown"));
        assertEquals("shown", service.events.get(0));
    }

    private static int beginObject(Parcel parcel) {
        // A header whose high 16 bits are all ones means the object's length follows as its own
        // int. The placeholder 0 is patched by endObject, and the returned position is where the
        // body starts.
        parcel.writeInt(0xFFFF0000 | ParcelReader.OBJECT_HEADER);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void endObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // Goes back to the placeholder just before the body and writes the body length. For
        // example, a body holding one field is 8 bytes, so 8 is written.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void field(Parcel parcel, int id, int value) {
        // A field header keeps the payload size, 4, in its high half and the id in its low half,
        // followed by the int.
        parcel.writeInt((4 << 16) | id);
        parcel.writeInt(value);
    }

    @Test
    public void nativeAdOptionsAreReadInAnyOrderSkippingUnknownFields() {
        Parcel parcel = Parcel.obtain();
        int start = beginObject(parcel);
        field(parcel, 8, 7);
        field(parcel, 1, 2);
        // Id 42 is unknown to the reader. Its length comes as a separate int, 8, so the reader can
        // skip the following 8-byte long.
        parcel.writeInt(0xFFFF0000 | 42);
        parcel.writeInt(8);
        parcel.writeLong(99L);
        // Field 6 has size 16: the nested object's header int and length int plus its one 8-byte
        // field.
        parcel.writeInt((16 << 16) | 6);
        int nested = beginObject(parcel);
        field(parcel, 1, 0);
        endObject(parcel, nested);
        field(parcel, 7, 1);
        field(parcel, 2, 1);
        endObject(parcel, start);
        // Rewinds so the reader starts at the outer header.
        parcel.setDataPosition(0);

        zzaby options = (zzaby) new NativeAdOptionsCreator().createFromParcel(parcel);
        assertEquals(2, options.firstInt);
        assertTrue(options.firstFlag);
        assertEquals(0, options.secondInt);
        assertFalse(options.secondFlag);
        assertFalse(options.nestedParcel.flag);
        assertTrue(options.thirdFlag);
        assertEquals(7, options.fourthInt);

        // An object whose size ends inside its last field is refused.
        Parcel cut = Parcel.obtain();
        // The inline size 4 ends the object right after field 1's header int, four bytes before
        // the field's value ends.
        cut.writeInt((4 << 16) | ParcelReader.OBJECT_HEADER);
        field(cut, 1, 2);
        cut.writeInt(0);
        cut.setDataPosition(0);
        assertThrows(ParcelReader.ParseException.class, () -> new NativeAdOptionsCreator().createFromParcel(cut));
    }
}
