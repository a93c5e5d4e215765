package com.google.android.gms.gass.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the body of the Google Mobile Ads SDK's gass parcels: one string value, written as
 * it is.
 */
public abstract class GassParcel implements Parcelable {
    public final String value;

    protected GassParcel(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
    }
}
