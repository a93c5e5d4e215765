package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's snapshot of the service state's two info values.
 */
public final class ServiceInfo {
    public final String primaryInfo;
    public final String secondaryInfo;

    public ServiceInfo(String primaryInfo, String secondaryInfo) {
        this.primaryInfo = primaryInfo;
        this.secondaryInfo = secondaryInfo;
    }
}
