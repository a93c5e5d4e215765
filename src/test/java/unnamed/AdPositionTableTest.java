/*
 * Tests a table that maps list rows to ad slots, built from a client positioning of fixed
 * positions and an optional repeat interval. Each test builds a table through fixed() and fills
 * slots with insertAd. It then checks how ads, open slots and item rows convert between original
 * and adjusted positions as ads are removed and as items are added or removed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mopub.nativeads.MoPubNativeAdPositioning.MoPubClientPositioning;
import com.mopub.nativeads.NativeAd;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdPositionTableTest {
    /**
     * Counts destroy calls across every ad made by ad(), so the removal test can check that each
     * removed ad was destroyed.
     */
    private int destroyed;

    private NativeAd ad() {
        return new NativeAd() {
            @Override
            public void destroy() {
                destroyed++;
            }
        };
    }

    /**
     * Slots at positions 1 and 4 with a repeat of Integer.MAX_VALUE, so the positioning never
     * repeats and the table holds just those two slots.
     */
    private static AdPositionTable fixed() {
        return AdPositionTable.fromPositioning(new MoPubClientPositioning(Arrays.asList(1, 4), Integer.MAX_VALUE));
    }

    @Test
    public void slotsComeFromFixedAndRepeatingPositions() {
        AdPositionTable table = fixed();
        assertEquals(2, table.size);
        // With no ads in place the second slot reads 3, one less than its 4, and no slot follows
        // it; once an ad fills slot 1 it reads 4.
        assertEquals(3, table.nextAdjusted(1));
        assertEquals(-1, table.nextAdjusted(3));
        table = AdPositionTable.fromPositioning(new MoPubClientPositioning(Arrays.asList(1, 4), 3));
        // An interval of 3 keeps adding slots after 4 until the table holds 200; in the same
        // ad-free terms they read 5, 7 and on, two apart.
        assertEquals(200, table.size);
        assertEquals(5, table.nextAdjusted(3));
        assertEquals(7, table.nextAdjusted(5));
    }

    @Test
    public void adsGoOnlyIntoOpenSlotsAndPositionsConvertBothWays() {
        AdPositionTable table = fixed();
        // Position 2 is not an open slot, so this insert is ignored.
        table.insertAd(2, ad());
        assertEquals(0, table.insertedCount);
        NativeAd first = ad();
        table.insertAd(1, first);
        // The second slot moves down one row behind the first ad.
        assertFalse(table.containsAdjusted(3));
        table.insertAd(4, ad());
        assertArrayEquals(new int[] {1, 4}, table.getInsertedPositions());
        assertSame(first, table.adAt(1));
        assertTrue(table.hasAdAt(4));
        // With ads at rows 1 and 4, row 4 is an ad and has no original position, and row 3 has one
        // ad above it, so it is item 2; item 3 sits below both ads, at row 5.
        assertEquals(-1, table.originalPositionOf(4));
        assertEquals(2, table.originalPositionOf(3));
        assertEquals(5, table.toAdjusted(3));
        assertEquals(4, table.adjustedStart(3));
        assertEquals(3, table.toOriginal(4));
        assertEquals(-1, table.toOriginal(5));
    }

    @Test
    public void removingAdsReopensTheirSlots() {
        AdPositionTable table = fixed();
        table.insertAd(1, ad());
        table.insertAd(4, ad());
        // removeAds returns how many ads it removed, one here, and destroys each; the remaining ad
        // moves up from row 4 to 3.
        assertEquals(1, table.removeAds(0, 2));
        assertEquals(1, destroyed);
        assertTrue(table.containsAdjusted(1));
        assertArrayEquals(new int[] {3}, table.getInsertedPositions());
        // removeAllAds destroys the other ad and reopens its slot.
        table.removeAllAds();
        assertEquals(2, destroyed);
        assertEquals(0, table.insertedCount);
        assertTrue(table.containsAdjusted(3));
    }

    @Test
    public void itemsAddedAndRemovedShiftSlotsAndAds() {
        AdPositionTable table = fixed();
        table.insertAd(1, ad());
        // Adding an item at 1 pushes the ad and the open slot one row down, to 2 and 5; removing
        // item 0 moves both back.
        table.shiftUp(1);
        assertArrayEquals(new int[] {2}, table.getInsertedPositions());
        assertTrue(table.containsAdjusted(5));
        table.shiftDown(0);
        assertArrayEquals(new int[] {1}, table.getInsertedPositions());
        assertTrue(table.containsAdjusted(4));
    }
}
