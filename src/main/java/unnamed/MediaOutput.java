package unnamed;

/**
 * Receives what a MediaExtractor extracts.
 */
public interface MediaOutput {
}
