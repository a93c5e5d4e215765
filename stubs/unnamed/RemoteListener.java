package unnamed;

import android.os.IInterface;

/**
 * Stand-in for the Google Mobile Ads SDK's binder listener of a remote service; it has no calls
 * here.
 */
public interface RemoteListener extends IInterface {
}
