package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's reward item; it carries nothing here.
 */
public class zzaqk {
}
