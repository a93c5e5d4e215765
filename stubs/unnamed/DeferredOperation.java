package unnamed;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the Google Mobile Ads SDK's operation whose work waits until it is run.
 */
public class DeferredOperation {
    public final Queue<Runnable> pending = new ConcurrentLinkedQueue<>();

    /** Runs the work waiting so far, in order. */
    public static void runPending(DeferredOperation operation) {
        Runnable work;
        while ((work = operation.pending.poll()) != null) {
            work.run();
        }
    }
}
