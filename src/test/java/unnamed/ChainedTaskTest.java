/*
 * Tests a chain of futures made by TaskFactory, where each step returns a new ChainedTask whose
 * currentFuture holds the result so far. Steps run on a direct executor, while timeouts use a
 * single-thread scheduler that is shut down after each test. buildTask, named and wrapWith decide
 * the name and tag of the tasks entered in the factory's registry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChainedTaskTest {
    /**
     * Drives withTimeout; shutdownNow after each test drops any pending timeout.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final TaskFactory factory = new TaskFactory(MoreExecutors.directExecutor(), scheduler);

    @After
    public void stopScheduler() {
        scheduler.shutdownNow();
    }

    private <T> ChainedTask<T> start(ListenableFuture<T> future) {
        return factory.create("tag", future);
    }

    @Test
    public void mapTransformAndThenChainTheValues() throws Exception {
        // abc has length 3, and the transform doubles it to 6.
        ChainedTask<Integer> doubled = start(Futures.immediateFuture("abc")).map(String::length).transform(n -> Futures.immediateFuture(n * 2));
        assertEquals(6, (int) doubled.currentFuture.get());

        SettableFuture<String> next = SettableFuture.create();
        ChainedTask<String> then = doubled.then(next);
        // then waits on the given future, which stays pending until it is set.
        assertFalse(then.currentFuture.isDone());
        next.set("next");
        assertEquals("next", then.currentFuture.get());
    }

    @Test
    public void catchingRecoversOnlyFromTheNamedErrorClass() throws Exception {
        ChainedTask<String> failing = start(Futures.immediateFailedFuture(new IllegalStateException("bad")));
        assertEquals("recovered", failing.catching(IllegalStateException.class, (IllegalStateException e) -> "recovered").currentFuture.get());
        // An IOException handler does not match, so the original IllegalStateException stays the
        // cause.
        ExecutionException error = assertThrows(ExecutionException.class, () -> failing.catching(IOException.class, (IOException e) -> "no").currentFuture.get());
        assertTrue(error.getCause() instanceof IllegalStateException);
    }

    @Test
    public void withTimeoutFailsAnUnfinishedFuture() {
        ChainedTask<String> slow = start(SettableFuture.<String>create()).withTimeout(10, TimeUnit.MILLISECONDS);
        // The settable future is never set, so after 10 ms the chain fails with a
        // TimeoutException; the 5 second wait only bounds the test.
        ExecutionException error = assertThrows(ExecutionException.class, () -> slow.currentFuture.get(5, TimeUnit.SECONDS));
        assertTrue(error.getCause() instanceof TimeoutException);
    }

    @Test
    public void buildTaskRegistersANamedOrDefaultNamedTask() throws Exception {
        ChainedTask<String> chain = start(Futures.immediateFuture("value"));
        Task unnamedTask = chain.buildTask();
        ChainedTask<String> named = chain.named("load");
        Task namedTask = named.buildTask();

        // named returns a new chain and leaves this one unnamed, and a task built without a name
        // takes the tag as its name.
        assertNull(chain.name);
        assertEquals("tag", unnamedTask.name);
        assertEquals("load", namedTask.name);
        assertEquals("value", namedTask.get());
        ChainedTask<?> wrapped = named.wrapWith("outer");
        assertEquals("outer", wrapped.tag);
        // wrapWith registers one more task after the two built here, and the wrapped chain still
        // yields the value.
        assertEquals(3, factory.registry.tasks.size());
        assertEquals(Arrays.asList(unnamedTask, namedTask), factory.registry.tasks.subList(0, 2));
        assertEquals("value", wrapped.currentFuture.get());
    }
}
