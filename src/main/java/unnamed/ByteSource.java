package unnamed;

import java.io.IOException;

/**
 * A source of bytes.
 */
public interface ByteSource {
    /**
     * Reads up to length bytes into buffer at offset and returns how many were read, or -1 at
     * the end of input.
     */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
