package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's ad failure: its error code.
 */
public final class AdFailure {
    public final int code;

    public AdFailure(int code) {
        this.code = code;
    }
}
