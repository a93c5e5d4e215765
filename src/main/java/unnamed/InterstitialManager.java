/*
 * Singleton that decides whether to show an interstitial for an event type. loadEvents decodes the
 * stored event list and adjusts comeback events by the configured FeatureMode. tryShow checks the
 * enabled flag and a two-second gap. It then walks the events that match the type and filter,
 * resolving display options, policies, show chance and offer-wall source from each event or from
 * defaults. Each candidate is preloaded and offered to a new InterstitialController, and the walk
 * stops at the first one shown. tryShow is synchronized, so only one attempt runs at a time.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InterstitialManager
{
    /**
     * Starts at Long.MIN_VALUE, so the two-second check passes on the first call.
     */
    public long lastShownTime;
    
    public InterstitialManager() {
        this.lastShownTime = Long.MIN_VALUE;
        this.enabled = true;
    }
    
    public InterstitialManager(final byte unused) {
        this();
    }
    
    public static InterstitialManager getInstance() {
        return InstanceHolder.get();
    }
    
    public static List<InterstitialEvent> loadEvents() {
        final List<InterstitialEvent> list = new ArrayList<InterstitialEvent>();
        // The returned instance is discarded; the call only initialises the holder.
        PrefStore.InstanceHolder.get();
        final String encoded = PrefStore.getString("actintevts", null);
        if (encoded != null) {
            try {
                // The value is URL-safe Base64 of an InterstitialEventList protobuf. Bad Base64 or
                // a failed parse is swallowed before anything is added, so the list stays empty.
                list.addAll(InterstitialEventList.parseFrom(Base64.decode(encoded, Base64.URL_SAFE)).getEventsList());
            }
            catch (InvalidProtocolBufferException ex) {}
            catch (IllegalArgumentException ex2) {}
        }
        PrefStore.InstanceHolder.get();
        // The config int is used as an index into FeatureMode.values(), so it must be a valid
        // ordinal; it defaults to FROM_DASHBOARD's.
        final FeatureMode mode = FeatureMode.values()[ServiceHub.getInstance().getConfig().getInt("usrcmbtr_conf", FeatureMode.FROM_DASHBOARD.ordinal())];
        // FROM_DASHBOARD keeps the stored list as it is; OFF strips every USER_COMEBACK event.
        if (mode != FeatureMode.FROM_DASHBOARD) {
            if (mode == FeatureMode.OFF) {
                final Iterator<InterstitialEvent> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getType() == InterstitialEvent.Type.USER_COMEBACK) {
                        iterator.remove();
                    }
                }
            }
            else {
                // ON returns here; any other mode logs a warning and returns the list unchanged.
                if (mode == FeatureMode.ON) {
                    boolean found = false;
                    for (final InterstitialEvent event : list) {
                        if (event.getType() == InterstitialEvent.Type.USER_COMEBACK) {
                            found = true;
                            break;
                        }
                    }
                    // Forced on: add a default comeback event when none is configured.
                    if (!found) {
                        final InterstitialEvent.Builder builder = InterstitialEvent.newBuilder();
                        final InterstitialEvent.Trigger.Builder trigger = InterstitialEvent.Trigger.newBuilder();
                        trigger.useDefaults();
                        builder.setTrigger(trigger);
                        builder.setType(InterstitialEvent.Type.USER_COMEBACK);
                        builder.setName("event_user_comeback");
                        builder.applyDefaults();
                        list.add((InterstitialEvent)builder.build());
                    }
                    return list;
                }
                Logger.warn("Unhandled config: " + mode);
            }
        }
        return list;
    }
    
    public final synchronized void tryShow(final Context context, final InterstitialEvent.Type type, final EventFilter filter) {
        if (!this.enabled) {
            return;
        }
        // Nothing is shown within two seconds of the last shown interstitial.
        if (this.lastShownTime > SystemClock.elapsedRealtime() - 2000L) {
            return;
        }
        // Events are decoded afresh on every call, so changes to stored prefs or config take
        // effect at once.
        for (final InterstitialEvent event : loadEvents()) {
            if (event.getType() != type || !filter.matches(event)) {
                continue;
            }
            final DisplayOptions options = new DisplayOptions();
            options.setSettings(event.getDisplaySettings());
            // Display mode 1 selects FULLSCREEN and 2 selects DIALOG; any other value leaves the
            // options at their default mode.
            if (event.hasDisplayMode()) {
                if (event.getDisplayMode() == 1) {
                    options.setMode(DisplayOptions.Mode.FULLSCREEN);
                }
                else if (event.getDisplayMode() == 2) {
                    options.setMode(DisplayOptions.Mode.DIALOG);
                }
            }
            // Load and show policies each fall back to PolicyDefaults when the event does not set
            // them.
            final InterstitialEvent.Policy loadPolicy;
            if (event.hasLoadPolicy()) {
                loadPolicy = event.getLoadPolicy();
            }
            else {
                PolicyDefaults.InstanceHolder.get();
                loadPolicy = PolicyDefaults.loadPolicy();
            }
            final InterstitialEvent.Policy showPolicy;
            if (event.hasShowPolicy()) {
                showPolicy = event.getShowPolicy();
            }
            else {
                PolicyDefaults.InstanceHolder.get();
                showPolicy = PolicyDefaults.showPolicy();
            }
            final double chance = event.hasShowChance() ? event.getShowChance() : ShowChance.defaultValue();
            final OfferWallSource source;
            // An unmapped type is logged and goes ahead with a null source.
            switch (event.getType()) {
                case USER_COMEBACK:
                    source = OfferWallSource.USER_COMEBACK_INTERSTITIAL_EVENT;
                    break;
                case ACTIVITY_STARTED:
                    source = OfferWallSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
                    break;
                default:
                    Logger.error("Missing OfferWallSource for InterstitialEventType " + event.getType());
                    source = null;
                    break;
            }
            // A new controller is built for each candidate and preloaded before show is called.
            final InterstitialController controller = new InterstitialController(new DisplayOptionsProvider(options), loadPolicy, null, null, false);
            controller.preload(context);
            final boolean shown = controller.show(context, showPolicy, chance, source);
            // The time is recorded only when an interstitial is shown. A failed show moves on to
            // the next matching event, and a success ends the loop.
            if (shown) {
                this.lastShownTime = SystemClock.elapsedRealtime();
            }
            if (shown) {
                break;
            }
        }
    }
    
    /**
     * Checked first in tryShow; while it is false, tryShow does nothing. It is true from
     * construction.
     */
    public boolean enabled;
    
    public static final class InstanceHolder
    {
        public static final InterstitialManager INSTANCE;
        
        public static InterstitialManager get() {
            return InterstitialManager.InstanceHolder.INSTANCE;
        }
        
        static {
            INSTANCE = new InterstitialManager((byte)0);
        }
    }
    
    /**
     * Extra predicate that an event must pass, besides a matching type, to be tried.
     */
    public interface EventFilter
    {
        boolean matches(InterstitialEvent event);
    }
}
