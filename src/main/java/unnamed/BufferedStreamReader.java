package unnamed;

import androidx.core.math.MathUtils;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Reads from source through a peek buffer. buffer[0, bufferLength) holds bytes already taken from
 * source but not yet consumed, and bufferPosition is the peek cursor inside them. position counts
 * consumed bytes only.
 */
public final class BufferedStreamReader implements ExtractorInput
{
    /**
     * trimBuffer shrinks only when free space exceeds eight times this, and ensureBuffered grows
     * with at least this much spare.
     */
    private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 65536;
    /**
     * Scratch sink for skipped bytes. Its contents are discarded, and one source read skips at
     * most 4096 bytes.
     */
    public static final byte[] ZEROS = new byte[4096];
    public final ByteSource source;
    public final long length;
    public long position;
    public byte[] buffer;
    public int bufferPosition;
    public int bufferLength;

    public BufferedStreamReader(ByteSource source, long position, long length)
    {
        this.source = source;
        this.position = position;
        this.length = length;
        buffer = new byte[65536];
    }
    /** {@inheritDoc} */
    @Override
    public void readFully(byte[] target, int offset, int length) throws IOException, InterruptedException
    {
        readFullyOptional(target, offset, length, false);
    }

    /** {@inheritDoc} */
    @Override
    public int skip(int length) throws IOException, InterruptedException
    {
        // Drain from buffer
        int drained = drainBuffer(length);
        // Skip new data
        int skipped = drained != 0 ? drained : readFromSource(ZEROS, 0, Math.min(length, ZEROS.length), 0, true);
        // Bytes come from the buffer or from source, never both, so fewer than length may be
        // skipped. At end of input -1 is returned, and advancePosition ignores it.
        advancePosition(skipped);
        return skipped;
    }

    /** {@inheritDoc} */
    @Override
    public int read(byte[] target, int offset, int length) throws IOException, InterruptedException
    {
        // Copy from buffer
        int copied = readFromBuffer(target, offset, length);
        // Read new data.
        int readLength = copied != 0 ? copied : readFromSource(target, offset, length, 0, true);
        // As with skip, this may return fewer than length, or -1 at end of input.
        advancePosition(readLength);
        return readLength;
    }

    /** {@inheritDoc} */
    @Override
    public boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws IOException, InterruptedException
    {
        // Copy from buffer
        int bytesRead = readFromBuffer(target, offset, length);
        // Read new data.
        while (bytesRead < length && bytesRead != -1)
        {
            bytesRead = readFromSource(target, offset, length, bytesRead, allowEndOfInput);
        }
        advancePosition(bytesRead);
        return bytesRead != -1;
    }

    /**
     * Copies bytes from the peek buffer to the target and returns the number of bytes copied.
     */
    public int readFromBuffer(byte[] target, int offset, int length)
    {
        if (bufferLength == 0)
        {
            return 0;
        }
        int copyLength = Math.min(bufferLength, length);
        System.arraycopy(buffer, 0, target, offset, copyLength);
        trimBuffer(copyLength);
        return copyLength;
    }
    /**
     * Read data from the source to the target and return read length.
     */
    public int readFromSource(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException, InterruptedException
    {
        if (Thread.interrupted())
        {
            // Clear the interrupted flag
            throw new InterruptedException();
        }
        // Writes after the bytes already read into target.
        int bytesRead = source.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1)
        {
            // -1 is only reported when nothing has been read yet and end of input is allowed;
            // otherwise it throws EOFException.
            if (bytesAlreadyRead == 0 && allowEndOfInput)
            {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAlreadyRead + bytesRead;
    }
    /** {@inheritDoc} */
    @Override
    public void skipFully(int length) throws IOException, InterruptedException
    {
        // Drain from buffer
        int drained = drainBuffer(length);
        // Skip new data
        int skipped = drained;
        // allowEndOfInput is false here, so input that ends early throws EOFException.
        while (skipped < length && skipped != -1)
        {
            skipped = readFromSource(ZEROS, -skipped, Math.min(length, skipped + ZEROS.length), skipped, false);
        }
        advancePosition(skipped);
    }

    /**
     * Skips bytes from the buffer and returns the number of bytes skipped.
     */
    public int drainBuffer(int length)
    {
        int drained = Math.min(bufferLength, length);
        trimBuffer(drained);
        return drained;
    }

    /**
     * Update buffer to reflect skipping/reading copy length bytes.
     */
    public void trimBuffer(int copyLength)
    {
        bufferLength -= copyLength;
        bufferPosition = 0;
        // Reduce buffer size if it wastes a lot of space.
        byte[] newBuffer = buffer;
        // Example: with a 1,048,576-byte buffer the limit is 1,048,576 - 524,288. If 1,000 bytes
        // remain, the new buffer holds 66,536 bytes. The initial 65,536-byte buffer never meets
        // this test.
        if (bufferLength < buffer.length - PEEK_MIN_FREE_SPACE_AFTER_RESIZE * 8)
        {
            newBuffer = new byte[bufferLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
        }
        // Shifts the unconsumed bytes to index 0, so unread data always starts at buffer[0].
        System.arraycopy(buffer, copyLength, newBuffer, 0, bufferLength);
        buffer = newBuffer;
    }
    /** Update position (fields). */
    public void advancePosition(int bytesRead)
    {
        // -1 marks end of input and is not counted.
        if (bytesRead != -1)
        {
            position += bytesRead;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getLength()
    {
        return length;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getPosition()
    {
        return position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetPeek()
    {
        // Rewinds only the peek cursor. The buffered bytes and position stay as they are.
        bufferPosition = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void advancePeekPosition(int length) throws IOException, InterruptedException
    {
        // Only advances the peek cursor; position is not changed.
        ensureBuffered(length, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void peekFully(byte[] target, int offset, int length)
            throws IOException, InterruptedException
    {
        if (ensureBuffered(length, false))
        {
            // The bytes just peeked end at the new bufferPosition.
            System.arraycopy(buffer, bufferPosition - length, target, offset, length);
        }
    }

    /**
     * Ensures that the given number of bytes is available in the peek buffer,
     * growing it and reading from the source as needed.
     *
     * @param length The length to ensure to collect
     * @return "true" if successful
     */
    public boolean ensureBuffered(int length, boolean allowEndOfInput) throws IOException, InterruptedException
    {
        int bytesToPeek = bufferPosition + length;
        // Ensure enough space in the buffer.
        if (bytesToPeek > buffer.length)
        {
            // Example: a 65,536-byte buffer with bytesToPeek 70,000 doubles to 131,072. Kept
            // within 135,536 and 594,288, it becomes 135,536.
            int newSize = MathUtils.clamp(buffer.length << 1, bytesToPeek + PEEK_MIN_FREE_SPACE_AFTER_RESIZE, bytesToPeek + (1<<19));
            buffer = Arrays.copyOf(buffer, newSize);
        }
        // Read from local peek buffer.
        int leftover = Math.min(bufferLength - bufferPosition, length);
        while (leftover < length)
        {
            // Read the remaining bytes from the underlying source.
            leftover = readFromSource(buffer, bufferPosition, length, leftover, false);
            if (leftover == -1)
            {
                return false;
            }
        }
        // bufferLength grows to cover bytes newly read past its old end.
        bufferPosition += length;
        bufferLength = Math.max(bufferLength, bufferPosition);
        return true;
    }
}
