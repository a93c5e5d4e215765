// Stand-in for the MoPub ad SDK's logger: writes the event and message to the Android log.
package com.mopub.common.logging;

import android.util.Log;

public class MoPubLog {
    public enum SdkLogEvent {
        CUSTOM
    }

    public static void log(SdkLogEvent event, String message) {
        Log.d("MoPub", event + ": " + message);
    }
}
