package unnamed;

/**
 * A payload that FutureCombiner applies to the combined item.
 */
public interface PayloadHolder<T> {
    void apply(T item);
}
