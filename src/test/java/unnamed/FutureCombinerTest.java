/*
 * Tests combining several payload sources into one JSON item: each source yields a future payload,
 * and combineAll applies them all to the item once every future succeeds. The sources sit in a
 * LinkedHashSet, so they keep the order they were added in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureCombinerTest {
    private final Set<PayloadSource<? extends PayloadHolder<JSONObject>>> sources = new LinkedHashSet<>();

    @Test
    public void combineAllAppliesEveryPayloadToTheItem() throws Exception {
        JSONObject cacheState = new JSONObject().put("entries", 2);
        // This payload puts the given state under cache_state.
        sources.add(() -> Futures.immediateFuture(new CacheStateSigner(cacheState)));
        // A payload can be any function over the item; this one removes a key.
        sources.add(() -> Futures.immediateFuture(item -> item.remove("stale")));
        JSONObject item = new JSONObject().put("stale", true);

        JSONObject combined = new FutureCombiner<>(MoreExecutors.directExecutor(), sources).combineAll(item).get();
        // The result is the item itself, changed in place; JSONObject has no equals of its own, so
        // this compares identity.
        assertEquals(item, combined);
        assertEquals(2, combined.getJSONObject("cache_state").getInt("entries"));
        assertFalse(combined.has("stale"));
    }

    @Test
    public void combineAllFailsWhenASourceFails() {
        sources.add(() -> Futures.immediateFuture(new CacheStateSigner(new JSONObject())));
        sources.add(() -> Futures.immediateFailedFuture(new IOException("offline")));
        JSONObject item = new JSONObject();
        // One failing source fails the whole combine, with that source's exception as the cause.
        ExecutionException error = assertThrows(ExecutionException.class, () -> new FutureCombiner<>(MoreExecutors.directExecutor(), sources).combineAll(item).get());
        assertTrue(error.getCause() instanceof IOException);
        // The payload from the source that succeeded is not applied either.
        assertFalse(item.has("cache_state"));
    }
}
