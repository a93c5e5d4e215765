package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's wrapper around an ad request's context.
 */
public final class RequestContextWrapper {
    public final AdRequestContext context;

    public RequestContextWrapper(AdRequestContext context) {
        this.context = context;
    }
}
