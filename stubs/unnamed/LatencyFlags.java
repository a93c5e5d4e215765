package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's latency-reporting flags; off unless set.
 */
public final class LatencyFlags {
    public static final Flag<Boolean> recordSourceLatency = Flag.of("gads:source_latency:enabled", false);
}
