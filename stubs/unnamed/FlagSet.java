package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's set of three flag values.
 */
public final class FlagSet {
    public final boolean first;
    public final boolean second;
    public final Boolean third;

    public FlagSet(boolean first, boolean second, Boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
