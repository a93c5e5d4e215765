/*
 * Binder-style interface that receives one app event's data per call.
 */
package unnamed;

import android.os.IInterface;

public interface AppEventListener extends IInterface
{
    void onEvent(AppEventData data);
}
