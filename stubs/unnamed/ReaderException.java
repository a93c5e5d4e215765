package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's error of a stream reader.
 */
public class ReaderException extends Exception {
    public ReaderException(String message) {
        super(message);
    }
}
