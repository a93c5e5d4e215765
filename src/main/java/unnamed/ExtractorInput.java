package unnamed;

import java.io.IOException;

/**
 * Input that an extractor reads, skips and peeks at. Peeked bytes stay to be read again;
 * position counts the bytes read or skipped.
 */
public interface ExtractorInput {
    int read(byte[] target, int offset, int length) throws IOException, InterruptedException;

    boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

    int skip(int length) throws IOException, InterruptedException;

    void skipFully(int length) throws IOException, InterruptedException;

    /**
     * Peeking leaves the position where it is; peeked bytes come back from the start after
     * resetPeek.
     */
    void peekFully(byte[] target, int offset, int length) throws IOException, InterruptedException;

    void advancePeekPosition(int length) throws IOException, InterruptedException;

    /**
     * This moves the peek point back to the read position.
     */
    void resetPeek();

    long getPosition();

    long getLength();
}
