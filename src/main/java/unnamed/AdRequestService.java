/*
 * Declares an Android IInterface with a single call that takes a zzry value and returns a zzrx
 * value.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzrx;
import com.google.android.gms.internal.ads.zzry;

public interface AdRequestService extends IInterface
{
	zzrx requestAd(final zzry request);
}
