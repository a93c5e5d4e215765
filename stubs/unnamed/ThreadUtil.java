// Stand-in for AppBrain's thread helper: runs a task on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(final Runnable runnable) {
        MAIN.post(runnable);
    }
}
