package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request parcel; it carries nothing here.
 */
public class zzug {
}
