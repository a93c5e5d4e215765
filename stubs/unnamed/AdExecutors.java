package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's background executors: the default one is Android's
 * shared thread pool.
 */
public final class AdExecutors {
    public static final Executor DEFAULT = AsyncTask.THREAD_POOL_EXECUTOR;
}
