/*
 * Tests a reader that lets callers peek ahead of the read position, then read or skip, over a
 * source read through a callback. The reader here starts at position 0 over ten bytes, and peeking
 * leaves the read position alone. At the end of input the calls allowed to stop early return -1 or
 * false, while those that must complete throw EOFException.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.EOFException;

import org.junit.Test;

public class BufferedStreamReaderTest {

    @Test
    public void peeksReadsAndSkipsThenReachesTheEnd() throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
        // The source hands out at most two bytes a call.
        BufferedStreamReader reader = new BufferedStreamReader((b, o, l) -> in.read(b, o, Math.min(l, 2)), 0, 10);
        byte[] target = new byte[5];
        // The peek position moves to 3, so the peek gets bytes 3 and 4; resetPeek brings it back
        // to the read position 0.
        reader.advancePeekPosition(3);
        reader.peekFully(target, 0, 2);
        assertArrayEquals(new byte[] {3, 4, 0, 0, 0}, target);
        reader.resetPeek();
        reader.peekFully(target, 0, 2);
        assertArrayEquals(new byte[] {0, 1, 0, 0, 0}, target);
        assertEquals(0, reader.getPosition());

        // All five bytes arrive in one call although the source gives at most two a call.
        assertEquals(5, reader.read(target, 0, 5));
        assertArrayEquals(new byte[] {0, 1, 2, 3, 4}, target);
        // Only two of the three bytes are skipped, moving the position from 5 to 7.
        assertEquals(2, reader.skip(3));
        assertEquals(7, reader.getPosition());
        assertTrue(reader.readFullyOptional(target, 0, 3, true));
        assertArrayEquals(new byte[] {7, 8, 9, 3, 4}, target);
        assertEquals(10, reader.getPosition());

        assertEquals(-1, reader.read(target, 0, 1));
        assertEquals(-1, reader.skip(1));
        assertFalse(reader.readFullyOptional(target, 0, 1, true));
        assertEquals(10, reader.getPosition());
        assertThrows(EOFException.class, () -> reader.readFully(target, 0, 1));
        assertThrows(EOFException.class, () -> reader.skipFully(1));
        assertThrows(EOFException.class, () -> reader.advancePeekPosition(1));
    }

    @Test
    public void inputEndingPartWayThroughAFullReadFails() {
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[] {1, 2});
        BufferedStreamReader reader = new BufferedStreamReader(in::read, 0, 2);
        // Two bytes arrive before the end, so the optional read throws instead of returning false.
        assertThrows(EOFException.class, () -> reader.readFullyOptional(new byte[3], 0, 3, true));
    }
}
