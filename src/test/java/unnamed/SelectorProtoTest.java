/*
 * Checks the protobuf encoding of SelectorProto. Builder fields are written only when set, even at
 * zero, and parsing marks exactly the fields it reads as present. An unknown field survives a
 * parse and write, and a length running past the input is rejected.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

public class SelectorProtoTest {

    @Test
    public void buildsWritesAndParsesBackOnlyPresentFields() throws Exception {
        SelectorProto built = (SelectorProto) SelectorProto.newBuilder().setSecondValue(0).setName("pick").build();
        // Field 3 varint 0 (present though zero), field 4 string; field 2 is absent.
        byte[] bytes = built.toByteArray();
        // A tag is field << 3 | wire type: 24 is 3 << 3 | 0, and 34 is 4 << 3 | 2 followed by the
        // length 4.
        assertArrayEquals(new byte[] {24, 0, 34, 4, 'p', 'i', 'c', 'k'}, bytes);
        SelectorProto parsed = (SelectorProto) SelectorProto.parser().parseFrom(bytes);
        assertTrue(parsed.hasSecondValue());
        assertTrue(parsed.hasName());
        assertFalse(parsed.hasFirstValue());
        assertEquals(built, parsed);
        assertFalse(SelectorProto.getDefaultInstance().hasName());
    }

    @Test
    public void readsFirstValueKeepsUnknownFieldsAndRejectsTruncatedInput() throws Exception {
        // Tag 16 is field 2 as a varint, and 0xAC 0x02 is 0x2C + 2 × 128 = 300; tag 8 is field 1,
        // which SelectorProto does not define, holding 7.
        byte[] bytes = {16, (byte) 0xAC, 0x02, 8, 7};
        SelectorProto parsed = (SelectorProto) SelectorProto.parser().parseFrom(bytes);
        assertTrue(parsed.hasFirstValue());
        assertEquals(300, parsed.firstValue);
        assertFalse(parsed.hasSecondValue());
        // The unknown field 1 is written back after field 2, where it was read, so the bytes
        // match.
        assertArrayEquals(bytes, parsed.toByteArray());
        try {
            // Field 4 claims 5 bytes but only one follows.
            SelectorProto.parser().parseFrom(new byte[] {34, 5, 'a'});
            throw new AssertionError("truncated input parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
