package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ColorEvaluatorTest {

    private static int eval(float fraction, int from, int to) {
        return (Integer) ColorEvaluator.getInstance().evaluate(fraction, from, to);
    }

    @Test
    public void interpolatesInLinearLightAndAlphaLinearly() {
        assertEquals(0xFF102030, eval(0f, 0xFF102030, 0xFFF0E0D0));
        // Fractions 0 and 1 give the end colours exactly, so the gamma conversion adds no rounding
        // there.
        assertEquals(0xFFF0E0D0, eval(1f, 0xFF102030, 0xFFF0E0D0));
        // Gamma 2.2: half way from black to white is 186, not 128.
        assertEquals(0xFFBABABA, eval(0.5f, 0xFF000000, 0xFFFFFFFF));
        // Alpha is interpolated linearly: 0x00 to 0xFF at a half gives 0x80.
        assertEquals(0x80000000, eval(0.5f, 0x00000000, 0xFF000000));
    }
}
