package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's version parcel: the SDK's version string.
 */
public final class zzazb {
    public final String a;

    public zzazb(String a) {
        this.a = a;
    }
}
