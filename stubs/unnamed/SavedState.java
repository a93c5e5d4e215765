package unnamed;

import android.os.Bundle;

/**
 * Stand-in for the Google Mobile Ads SDK's saved state: the bundle it was restored from.
 */
public final class SavedState {
    public final Bundle bundle;

    public SavedState(Bundle bundle) {
        this.bundle = bundle;
    }
}
