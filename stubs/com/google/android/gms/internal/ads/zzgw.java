package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's holder that a stream reader reads into; it carries nothing here.
 */
public class zzgw {
}
