package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelReader;

/**
 * Stand-in for the Google Mobile Ads SDK's video options parcel, nested in the native ad options:
 * a SafeParcel object with one flag, its field 1.
 */
public final class zzyw {
    public static final Parcelable.Creator<zzyw> CREATOR = new Parcelable.Creator<zzyw>() {
        @Override
        public zzyw createFromParcel(Parcel source) {
            int end = ParcelReader.validateObjectHeader(source);
            boolean flag = false;
            while (source.dataPosition() < end) {
                int header = ParcelReader.readHeader(source);
                if (ParcelReader.getFieldId(header) == 1) {
                    flag = ParcelReader.readBoolean(source, header);
                } else {
                    ParcelReader.skipUnknownField(source, header);
                }
            }
            ParcelReader.ensureAtEnd(source, end);
            return new zzyw(flag);
        }

        @Override
        public zzyw[] newArray(int size) {
            return new zzyw[size];
        }
    };

    public final boolean flag;

    public zzyw(boolean flag) {
        this.flag = flag;
    }
}
