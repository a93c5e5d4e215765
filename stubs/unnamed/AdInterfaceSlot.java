package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's slot holding the interface an ad's calls are delegated
 * to.
 */
public final class AdInterfaceSlot {
    public volatile Object delegate;

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
