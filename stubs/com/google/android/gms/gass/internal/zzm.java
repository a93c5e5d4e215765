package com.google.android.gms.gass.internal;

/**
 * Stand-in for the Google Mobile Ads SDK's gass config request.
 */
public final class zzm extends GassParcel {
    public zzm(String value) {
        super(value);
    }
}
