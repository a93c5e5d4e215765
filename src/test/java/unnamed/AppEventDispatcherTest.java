/*
 * Tests the dispatcher that keeps app events in a stored list and flushes them to ServerApi, and
 * the task that schedules the next flush. setUp clears the stored list and the ServerApi singleton
 * so each test starts empty and can install its own ServerApi; tearDown clears the singleton
 * again.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppEventDispatcherTest {
    private AppEventDispatcher dispatcher;

    @Before
    public void setUp() {
        PrefStore.putString("SendAppEvents", null);
        ServerApi.instance = null;
        dispatcher = new AppEventDispatcher();
    }

    @After
    public void tearDown() {
        ServerApi.instance = null;
    }

    /**
     * Builds an event, queues it, and returns an event built from the same builder so tests can
     * compare it with what the dispatcher holds.
     */
    private AppEvent add(String url) {
        AppEvent.Builder builder = AppEventDispatcher.createEvent(url, UrlEventType.VALID_URL, "detail", "extra");
        dispatcher.addEvent(builder);
        return (AppEvent) builder.build();
    }

    @Test
    public void flushSendsAndRemovesTheStoredEvents() {
        dispatcher.recordEvent("u1", UrlEventType.FINAL_CHECK, "d", "e", true);
        dispatcher.recordEvent("u2", UrlEventType.INVALID_URL, "d", "e", false);
        ArrayList<AppEvent> events = new ArrayList<>(dispatcher.pendingEvents);
        // The list is stored: a new dispatcher reads the same events back.
        assertEquals(events, new ArrayList<>(new AppEventDispatcher().pendingEvents));
        // A full flush returns true and sends the events in stored order.
        assertTrue(dispatcher.flushPending());
        assertEquals(events, ServerApi.getInstance().appEvents);
        assertTrue(dispatcher.pendingEvents.isEmpty());
        assertTrue(new AppEventDispatcher().pendingEvents.isEmpty());
    }

    @Test
    public void flushKeepsAnEmptyAnsweredEventAndStopsAtAnException() {
        AppEvent sent = add("sent");
        final AppEvent empty = add("empty");
        final AppEvent failing = add("failing");
        AppEvent later = add("later");
        ServerApi.instance = new ServerApi() {
            @Override
            public ApiResponse sendAppEvent(AppEvent event) throws IOException {
                if (event.equals(failing)) {
                    throw new IOException("down");
                }
                return event.equals(empty) ? null : super.sendAppEvent(event);
            }
        };
        // The flush returns false: only sent was delivered and removed, while the event answered
        // with null, the failing one and the one after it stay queued in order.
        assertFalse(dispatcher.flushPending());
        assertEquals(asList(sent), ServerApi.getInstance().appEvents);
        assertEquals(asList(empty, failing, later), dispatcher.pendingEvents);
    }

    @Test
    public void flushTaskRetriesAFailureWithinTheDefaultInterval() {
        final int[] callbacks = new int[1];
        // Each case is {succeeded, interval ms, expected delay ms}: a failure waits the interval
        // but at most 450000, and -1 falls back to 450000; a success waits the full interval.
        long[][] cases = {{0, 600000, 450000}, {0, -1, 450000}, {0, 1000, 1000}, {1, 600000, 600000}};
        for (long[] c : cases) {
            // Each call runs the callback once and posts the next flush on the main looper.
            new FlushEventsTask(dispatcher, c[1], () -> callbacks[0]++).onPostExecute(c[0] == 1);
            assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + c[2]),
                    shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
        assertEquals(cases.length, callbacks[0]);
    }
}
