package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's latency report: logs how long a payload source took,
 * from the given start time to the clock's time when it runs.
 */
public final class LatencyRecorder implements Runnable {
    public final PayloadSource<?> source;
    public final long startTime;

    public LatencyRecorder(PayloadSource<?> source, long startTime) {
        this.source = source;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        long elapsed = AdServices.getClock().now() - this.startTime;
        Logger.info(this.source.getClass().getName() + " took " + elapsed + " ms");
    }
}
