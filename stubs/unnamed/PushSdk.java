// Stand-in for the push notification SDK the app starts with: there is no push service to reach
// here, so start only logs what would be registered.
package unnamed;

import android.content.Context;
import android.util.Log;

public class PushSdk {
    public enum PushChannel {
        Notification
    }

    public static PushSdkBuilder init(Context context) {
        return new PushSdkBuilder();
    }

    public static class PushSdkBuilder {
        public PushChannel channel;
        public boolean enabled;

        public void setChannel(PushChannel channel) {
            this.channel = channel;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void start() {
            Log.i("PushSdk", "push " + (enabled ? "enabled" : "disabled") + " on channel " + channel);
        }
    }
}
