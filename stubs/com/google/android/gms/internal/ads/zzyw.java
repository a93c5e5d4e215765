package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Google Mobile Ads SDK's video options parcel, nested in the native ad options:
 * one flag, written as an int.
 */
public final class zzyw {
    public static final Parcelable.Creator<zzyw> CREATOR = new Parcelable.Creator<zzyw>() {
        @Override
        public zzyw createFromParcel(Parcel source) {
            return new zzyw(source.readInt() != 0);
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
