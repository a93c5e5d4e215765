package com.google.android.gms.gass.internal;

/**
 * Stand-in for the Google Mobile Ads SDK's gass event report.
 */
public final class zzb extends GassParcel {
    public zzb(String value) {
        super(value);
    }
}
