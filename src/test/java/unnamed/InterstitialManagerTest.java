/*
 * Tests how InterstitialManager reads its stored events and picks one to show. Events are stored
 * as URL-safe Base64 of a list of messages, and a feature mode as its ordinal; setUp clears the
 * mode. loadEvents filters or completes the list by mode, and tryShow offers each stored event of
 * the requested type to a filter, doing nothing within two seconds of the last show.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialManagerTest {
    private final InterstitialEvent comeback = event(InterstitialEvent.Type.USER_COMEBACK, "back");
    private final InterstitialEvent started = event(InterstitialEvent.Type.ACTIVITY_STARTED, "start");

    private static InterstitialEvent event(InterstitialEvent.Type type, String name) {
        return (InterstitialEvent) InterstitialEvent.newBuilder().setType(type).setName(name).build();
    }

    /** Stores the events as the dashboard's list, URL-safe Base64 of an InterstitialEventList. */
    private static void store(InterstitialEvent... events) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (InterstitialEvent event : events) {
            // Each event is written as field 1, so the bytes parse as a list message with the
            // events in order.
            out.writeMessage(1, event);
        }
        out.flush();
        PrefStore.putString("actintevts", Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE));
    }

    private static void mode(FeatureMode mode) {
        // The mode is stored as its ordinal in text, so the stored value depends on the order of
        // the FeatureMode constants.
        PrefStore.putString("usrcmbtr_conf", String.valueOf(mode.ordinal()));
    }

    @Before
    public void setUp() {
        PrefStore.putString("usrcmbtr_conf", null);
    }

    @Test
    public void loadEventsAppliesEachModeToTheStoredList() throws Exception {
        store(comeback, started);
        // With no mode stored the list comes back as stored.
        assertEquals(asList(comeback, started), InterstitialManager.loadEvents());
        mode(FeatureMode.OFF);
        // OFF drops the USER_COMEBACK event.
        assertEquals(asList(started), InterstitialManager.loadEvents());
        mode(FeatureMode.ON);
        assertEquals(asList(comeback, started), InterstitialManager.loadEvents());
        store(started);
        List<InterstitialEvent> events = InterstitialManager.loadEvents();
        // ON with no stored USER_COMEBACK event adds one after the stored events.
        assertEquals(2, events.size());
        assertEquals(InterstitialEvent.Type.USER_COMEBACK, events.get(1).getType());
    }

    @Test
    public void unreadableStoredEventsGiveAnEmptyList() {
        // Text that is not Base64, and Base64 whose bytes don't parse, both give an empty list
        // rather than an error.
        for (String stored : new String[] {"%%%", Base64.encodeToString(new byte[] {(byte) 0xFF}, Base64.URL_SAFE)}) {
            PrefStore.putString("actintevts", stored);
            assertTrue(InterstitialManager.loadEvents().isEmpty());
        }
    }

    @Test
    public void tryShowAsksTheFilterOnlyForTheTypeAndKeepsATwoSecondGap() throws Exception {
        InterstitialEvent startedToo = event(InterstitialEvent.Type.ACTIVITY_STARTED, "again");
        store(comeback, started, startedToo);
        List<InterstitialEvent> asked = new ArrayList<>();
        InterstitialManager manager = new InterstitialManager();
        manager.tryShow(RuntimeEnvironment.getApplication(), InterstitialEvent.Type.ACTIVITY_STARTED, asked::add);
        // Only the two ACTIVITY_STARTED events reach the filter, in stored order.
        assertEquals(asList(started, startedToo), asked);

        asked.clear();
        manager.lastShownTime = SystemClock.elapsedRealtime();
        // idleFor also moves SystemClock on, so 1999 ms after the last show is still inside the
        // two-second gap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        manager.tryShow(RuntimeEnvironment.getApplication(), InterstitialEvent.Type.USER_COMEBACK, asked::add);
        assertTrue(asked.isEmpty());
        // At 2000 ms the gap has passed and the comeback event is offered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        manager.tryShow(RuntimeEnvironment.getApplication(), InterstitialEvent.Type.USER_COMEBACK, asked::add);
        assertEquals(asList(comeback), asked);
    }
}
