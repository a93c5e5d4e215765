package com.google.android.gms.gass.internal;

/**
 * Stand-in for the Google Mobile Ads SDK's gass signals request.
 */
public final class zzc extends GassParcel {
    public zzc(String value) {
        super(value);
    }
}
