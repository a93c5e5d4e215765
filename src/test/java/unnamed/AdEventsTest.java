/*
 * Unit tests for small ad event helpers. They cover a forwarder passing load, failure and some ad
 * events to a tracker, the components holder built from a builder, a callback bound to one event,
 * and a forwarder that reports a future's result before releasing its owner. They also cover
 * component-set identity and equality, flag defaults and the JS session listener. Each test builds
 * its objects directly and checks the state left on plain fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {
    /**
     * The forwarder's failure supplier always answers this object, so the tracker is expected to
     * record it rather than the failure passed in.
     */
    private final AdFailure current = new AdFailure(3);
    private final AdEventTracker tracker = new AdEventTracker("unit");
    private final AdEventForwarder forwarder = new AdEventForwarder(() -> current, tracker);

    @Test
    public void forwarderPassesOnlyItsEventsToTheTracker() {
        // Of these ten calls, only the failure, clicked, impression and closed are recorded, in
        // call order.
        forwarder.onAdFailedToLoad(new AdFailure(1));
        forwarder.onAdClicked();
        forwarder.onAdImpression();
        forwarder.onAdClosed();
        forwarder.onAdOpened();
        forwarder.onAdLeftApplication();
        forwarder.onRewarded(null);
        forwarder.onRewardedVideoStarted();
        forwarder.onRewardedVideoCompleted();
        forwarder.onAppEvent(null, "key", "value");
        // loaded stays false through every other event and changes only on onAdLoaded.
        assertFalse(tracker.loaded);
        forwarder.onAdLoaded();

        assertTrue(tracker.loaded);
        assertEquals(Arrays.asList(current, "clicked", "impression", "closed"), tracker.events);
        // getKey answers the tracker's name.
        assertEquals("unit", forwarder.getKey());
    }

    @Test
    public void adComponentsReachTheBuildersCollaborators() {
        AdComponentsBuilder builder = new AdComponentsBuilder();
        builder.adInterface = new AdInterfaceSlot();
        // A delegate is set so that clearAdInterface can be seen to null it.
        builder.adInterface.setDelegate("delegate");
        builder.adLoadListener = forwarder;
        AdComponents components = new AdComponents(builder);

        components.notifyAdLoaded();
        assertTrue(tracker.loaded);
        // Clearing nulls the slot's delegate, but getAdInterface still answers the same slot.
        components.clearAdInterface();
        assertNull(builder.adInterface.delegate);
        assertSame(builder.adInterface, components.getAdInterface());
    }

    @Test
    public void boundCallbackReplaysItsEventOnEachListener() {
        AdEventInfo info = new AdEventInfo();
        List<List<Object>> heard = new ArrayList<>();
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdEvent(AdEventInfo info, String key, String value) {
                heard.add(Arrays.asList(info, key, value));
            }
        };
        // The info, key and value fixed at construction are replayed unchanged on each apply,
        // giving two identical entries.
        BoundCallback callback = new BoundCallback(info, "reward", "10");
        callback.apply(listener);
        callback.apply(listener);
        assertEquals(Collections.nCopies(2, Arrays.asList(info, "reward", "10")), heard);
    }

    @Test
    public void callbackForwarderTellsTheCallbackBeforeReleasingTheOwner() {
        RequestHandler owner = new RequestHandler();
        List<String> heard = new ArrayList<>();
        FutureCallback<Object> callback = new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object payload) {
                // Each entry records whether the owner was already released when the callback ran;
                // false is expected on both paths.
                heard.add(payload + " released=" + owner.released);
            }

            @Override
            public void onFailure(Throwable error) {
                heard.add("failure released=" + owner.released);
            }
        };
        // On failure the callback is told first and the owner is released after it.
        new CallbackForwarder(owner, callback).onFailure(new IOException());
        assertTrue(owner.released);
        // Reset so the success path can be seen to release the owner as well.
        owner.released = false;
        new CallbackForwarder(owner, callback).onSuccess(new RequestResult("payload"));
        assertEquals(Arrays.asList("failure released=false", "payload released=false"), heard);
        assertTrue(owner.released);
    }

    @Test
    public void componentSetFindsByIdentityAndComparesByValue() {
        Component a = new Component("a");
        Component b = new Component("b");
        ComponentSet set = new ComponentSet(a, b);
        ComponentSet copy = new ComponentSet(new Component("a"), new Component("b"));

        // indexOf compares by identity, so an equal component from the copy gives -1. Equality and
        // hashCode compare components by value and in order, so (b, a) differs from (a, b).
        assertEquals(1, set.indexOf(b));
        assertEquals(-1, set.indexOf(copy.getComponent(0)));
        assertEquals(set, copy);
        assertEquals(set.hashCode(), copy.hashCode());
        assertNotEquals(set, new ComponentSet(b, a));
        assertNotEquals(ComponentSet.EMPTY, set);
    }

    @Test
    public void flagsAnswerTheirDefaults() {
        // All three flags read false by default.
        assertFalse(WebViewFlags.javascriptEngineEnabled.get());
        assertFalse(AdFlags.sdkCsiWriteToFile.get());
        assertFalse(SafeBrowsingFlags.debugEnabled.get());
    }

    @Test
    public void jsSessionListenerStartsTheEventsSession() {
        SessionManager manager = new SessionManager();
        JsEngineContext session = new JsEngineContext();
        // The listener is built with a different context, yet the manager gets the session carried
        // by the event.
        new JsSessionListener(new JsEngineContext(), manager).onEvent(new JsSessionEvent(session));
        assertSame(session, manager.session);
    }
}
