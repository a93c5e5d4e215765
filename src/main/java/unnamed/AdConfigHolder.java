/*
 * Holds no state: the constructor accepts a context, a name and value, and two client listeners,
 * and keeps none of them.
 */
package unnamed;

import android.content.Context;

public class AdConfigHolder
{
    public AdConfigHolder(final Context context, final String name, final String value, final RemoteClient.ConnectionListener connectionListener, final RemoteClient.FailureListener failureListener) {
    }
}
