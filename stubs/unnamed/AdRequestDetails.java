package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's details of an ad request: its ad unit.
 */
public final class AdRequestDetails {
    public final String adUnit;

    public AdRequestDetails(String adUnit) {
        this.adUnit = adUnit;
    }
}
