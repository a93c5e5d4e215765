package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request parcel of the request service; it carries nothing here.
 */
public class zzry {
}
