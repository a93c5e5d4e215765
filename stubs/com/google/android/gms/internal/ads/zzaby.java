package com.google.android.gms.internal.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad options parcel: the values of its eight
 * fields, in the order NativeAdOptionsCreator hands them over.
 */
public final class zzaby {
    public final int firstInt;
    public final boolean firstFlag;
    public final int secondInt;
    public final boolean secondFlag;
    public final int thirdInt;
    public final zzyw nestedParcel;
    public final boolean thirdFlag;
    public final int fourthInt;

    public zzaby(int firstInt, boolean firstFlag, int secondInt, boolean secondFlag, int thirdInt, zzyw nestedParcel, boolean thirdFlag, int fourthInt) {
        this.firstInt = firstInt;
        this.firstFlag = firstFlag;
        this.secondInt = secondInt;
        this.secondFlag = secondFlag;
        this.thirdInt = thirdInt;
        this.nestedParcel = nestedParcel;
        this.thirdFlag = thirdFlag;
        this.fourthInt = fourthInt;
    }
}
