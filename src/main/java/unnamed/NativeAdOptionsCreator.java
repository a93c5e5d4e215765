/*
 * Parcelable creator that rebuilds zzaby objects from a parcel written as length-framed fields
 * tagged with ids. createFromParcel reads the object header to find where the object ends, then
 * loops over field headers. Ids 1 to 8 go to int, boolean or nested parcelable reads, and unknown
 * ids are skipped. At the end it checks that reading stopped exactly at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaby;
import com.google.android.gms.internal.ads.zzyw;

public final class NativeAdOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzaby[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields missing from the parcel keep these defaults: 0, false or null.
        int end = ParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        boolean firstFlag = false;
        int secondInt = 0;
        boolean secondFlag = false;
        int thirdInt = 0;
        boolean thirdFlag = false;
        int fourthInt = 0;
        zzyw nestedParcel = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstInt = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    secondInt = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    thirdInt = ParcelReader.readInt(parcel, header);
                    break;
                case 6:
                    nestedParcel = ParcelReader.createParcelable(parcel, header, zzyw.CREATOR);
                    break;
                case 7:
                    thirdFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    fourthInt = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their length, so parcels carrying extra fields
                    // still read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor arguments follow field ids 1 through 8 in order.
        return new zzaby(firstInt, firstFlag, secondInt, secondFlag, thirdInt, nestedParcel, thirdFlag, fourthInt);
    }
}
