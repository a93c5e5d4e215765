package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the Google Mobile Ads SDK's factory of volume observers.
 */
public final class VolumeObserverFactory {
    public VolumeObserver create(Handler handler, Context context, VolumeConfig config, VolumeListener listener) {
        return new VolumeObserver(handler, context, config, listener);
    }
}
