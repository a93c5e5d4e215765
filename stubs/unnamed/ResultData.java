package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK's binder interface of a custom-rendered ad, as its
 * listeners receive it; it has no calls here.
 */
public interface ResultData extends IInterface {
}
