package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's mapping of one value to another.
 */
public interface Mapper {
    Object map(Object value);
}
