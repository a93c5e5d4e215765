package com.google.android.gms.gass.internal;

import android.os.Parcel;

/**
 * Stand-in for the Google Mobile Ads SDK's gass config response.
 */
public final class zzo extends GassParcel {
    public static final Creator<zzo> CREATOR = new Creator<zzo>() {
        @Override
        public zzo createFromParcel(Parcel source) {
            return new zzo(source.readString());
        }

        @Override
        public zzo[] newArray(int size) {
            return new zzo[size];
        }
    };

    public zzo(String value) {
        super(value);
    }
}
