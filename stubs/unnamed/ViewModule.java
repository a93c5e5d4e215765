package unnamed;

import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's module that provides an ad's view.
 */
public interface ViewModule {
    View getView();
}
