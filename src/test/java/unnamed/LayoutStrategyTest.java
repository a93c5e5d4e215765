/*
 * Checks LayoutStrategy.modeFor on pixel sizes under xhdpi: a zero side gives INVALID; a first
 * side of at least 200 dp gives DEFAULT whatever the second; a narrower first side gives VERTICAL
 * only when both sides reach 50 dp.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class LayoutStrategyTest {

    @Test
    public void modeForChecksZeroThenWidthThenBothSidesInDp() {
        // At xhdpi 200 dp is 400 px and 50 dp is 100 px.
        assertEquals(LayoutStrategy.LayoutMode.INVALID, LayoutStrategy.modeFor(0, 1000));
        assertEquals(LayoutStrategy.LayoutMode.INVALID, LayoutStrategy.modeFor(1000, 0));
        // 400 px is exactly 200 dp, so that bound is inclusive.
        assertEquals(LayoutStrategy.LayoutMode.DEFAULT, LayoutStrategy.modeFor(400, 1));
        assertEquals(LayoutStrategy.LayoutMode.VERTICAL, LayoutStrategy.modeFor(399, 100));
        // 99 px falls one pixel short of 50 dp.
        assertEquals(LayoutStrategy.LayoutMode.INVALID, LayoutStrategy.modeFor(399, 99));
        assertEquals(LayoutStrategy.LayoutMode.INVALID, LayoutStrategy.modeFor(99, 100));
    }
}
