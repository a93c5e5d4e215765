package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's result of a request: its payload.
 */
public final class RequestResult {
    public final Object payload;

    public RequestResult(Object payload) {
        this.payload = payload;
    }
}
