/*
 * Checks VolumeController against Robolectric's AudioManager. The reported volume is the music
 * stream's level divided by its maximum. A change delivered to the content observer reaches the
 * event publisher of each session in SessionRegistry. Focus changes and stop pause or resume
 * ActivityMonitor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeControllerTest {
    private static AdSession<Object> session() {
        // Every constructor argument is null; the test only reads the session's event publisher.
        return new AdSession<>(null, null, null, null, null, null, null, null, null, null);
    }

    @After
    public void clearSessions() {
        // The registry is a singleton shared across tests, so sessions left in it would receive
        // the next test's volume.
        SessionRegistry.getInstance().activeSessions.clear();
    }

    @Test
    public void volumeChangesReachEveryActiveSessionAndLostFocusPausesTheMonitor() {
        AdSession<Object> first = session();
        AdSession<Object> second = session();
        SessionRegistry.getInstance().activeSessions.add(first);
        SessionRegistry.getInstance().activeSessions.add(second);
        Context context = RuntimeEnvironment.getApplication();
        AudioManager audio = context.getSystemService(AudioManager.class);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Starting from 0 gives the first reading a known value; flags 0 request no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);

        VolumeController controller = new VolumeController(new VolumeObserverFactory(), new AudioSettings());
        controller.init(context);
        controller.start();
        assertEquals(0f, controller.getVolume(), 0f);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
        // The change is delivered by calling the observer directly.
        controller.volumeObserver.onChange(false);
        // Integer halving comes first, so a maximum of 15 would give 7 / 15, not 0.5.
        float half = (max / 2) / (float) max;
        assertEquals(half, controller.getVolume(), 0f);
        assertEquals(half, first.getEventPublisher().volume, 0f);
        assertEquals(half, second.getEventPublisher().volume, 0f);

        // start left the monitor running; lost focus pauses it, regained focus resumes it, and
        // stop pauses it again.
        assertTrue(ActivityMonitor.getInstance().running);
        controller.onFocusChanged(false);
        assertFalse(ActivityMonitor.getInstance().running);
        controller.onFocusChanged(true);
        assertTrue(ActivityMonitor.getInstance().running);
        controller.stop();
        assertFalse(ActivityMonitor.getInstance().running);
    }
}
