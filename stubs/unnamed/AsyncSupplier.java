package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's supplier of a value that arrives later.
 */
public interface AsyncSupplier<T> {
    ResultFuture<T> load();
}
