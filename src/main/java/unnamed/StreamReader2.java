package unnamed;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream to its end.
 */
public final class StreamReader2 {
    public final InputStream input;

    public StreamReader2(InputStream input) {
        this.input = input;
    }

    public static StreamReader2 wrap(InputStream input) {
        return new StreamReader2(input);
    }

    public byte[] toByteArray() throws IOException {
        return ByteStreams.toByteArray(input);
    }
}
