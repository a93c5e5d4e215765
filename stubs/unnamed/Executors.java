package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Google Mobile Ads SDK's executors: the direct executor is Guava's.
 */
public final class Executors {
    public static final Executor DIRECT_EXECUTOR = MoreExecutors.directExecutor();
}
