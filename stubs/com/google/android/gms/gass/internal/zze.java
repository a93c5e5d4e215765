package com.google.android.gms.gass.internal;

import android.os.Parcel;

/**
 * Stand-in for the Google Mobile Ads SDK's gass signals response.
 */
public final class zze extends GassParcel {
    public static final Creator<zze> CREATOR = new Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel source) {
            return new zze(source.readString());
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };

    public zze(String value) {
        super(value);
    }
}
