package unnamed;

/**
 * Where a MediaExtractor asks the next read to continue from.
 */
public interface SeekTarget {
}
