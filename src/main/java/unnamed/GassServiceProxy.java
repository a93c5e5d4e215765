/*
 * Client-side Binder proxy for the GASS service: each method writes one parcelable argument into a
 * fresh data parcel and sends it under a fixed transaction code. Codes 1 and 3 wait for a reply
 * and read a parcelable result from it; code 2 sends an event and reads nothing back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.gass.internal.zzb;
import com.google.android.gms.gass.internal.zzc;
import com.google.android.gms.gass.internal.zze;
import com.google.android.gms.gass.internal.zzm;
import com.google.android.gms.gass.internal.zzo;

public final class GassServiceProxy extends BaseProxy implements GassService {
    public GassServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final zze fetchSignals(zzc request) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        // parcel is reassigned to the returned reply, so the recycle below releases that reply.
        parcel = transactAndRead(1, parcel);
        zze result = ParcelHelper.readParcelable(parcel, zze.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final zzo fetchConfig(zzm request) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        // Same pattern as fetchSignals, under code 3 and with the zzo creator.
        parcel = transactAndRead(3, parcel);
        zzo result = ParcelHelper.readParcelable(parcel, zzo.CREATOR);
        parcel.recycle();
        return result;
    }

    @Override
    public final void reportEvent(zzb event) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, event);
        // Code 2 sends the event without reading any result.
        transactNoResult(2, parcel);
    }
}
