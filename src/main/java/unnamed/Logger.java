package unnamed;

import android.util.Log;

/**
 * The ad pieces' log, written to Android's log under one tag.
 */
public final class Logger {
    /**
     * Every ad log line goes under this tag, so one filter on "Ads" shows them all.
     */
    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
