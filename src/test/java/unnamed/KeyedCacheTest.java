/*
 * Checks KeyedCache as a store that keeps the first value per key and links entries in insertion
 * order. removing an entry relinks its neighbours, and putting the key back again appends it at
 * the end of the chain.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class KeyedCacheTest {

    @Test
    public void keepsFirstValuesAndLinksEntriesInOrder() {
        KeyedCache<String, Integer> cache = new KeyedCache<>();
        assertNull(cache.putIfAbsent("a", 1));
        assertEquals(Integer.valueOf(1), cache.putIfAbsent("a", 2));
        cache.putIfAbsent("b", 3);
        cache.putIfAbsent("c", 4);
        // getEntry gives the entry linked before the key's own.
        assertEquals("a", cache.getEntry("b").getKey());
        // 'a' was linked first, so no entry comes before it; a key never stored gives null as
        // well.
        assertNull(cache.getEntry("a"));
        assertNull(cache.getEntry("x"));

        assertEquals(Integer.valueOf(3), cache.remove("b"));
        assertFalse(cache.contains("b"));
        assertEquals("a", cache.getEntry("c").getKey());
        // A second remove finds nothing and returns null rather than the old value.
        assertNull(cache.remove("b"));
        assertNull(cache.putIfAbsent("b", 5));
        // The re-added b goes after c, the last entry at that point, not back into its old slot.
        assertEquals("c", cache.getEntry("b").getKey());
    }
}
