/*
 * A process-wide singleton that collects URL-check events and named log entries. recordEvent
 * stamps each event with elapsed-realtime and wall-clock time and appends it to a synchronized,
 * persistent "SendAppEvents" list. flushPending sends that list through ApiClient. runWhenReady
 * first flushes the event store in the background, then lets FlushEventsTask try flushPending,
 * reschedule through FlushScheduler and run the caller's runnable. The log methods record first
 * and then schedule a flush with zero delay.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Collections;
import java.util.List;

public class AppEventDispatcher
{
    public final AppEventStore eventStore;
    public final List<AppEvent> pendingEvents;
    
    public AppEventDispatcher() {
        this.eventStore = new AppEventStore();
        // Wrapping in synchronizedList serialises adds from any thread; flushPending works on a
        // toArray snapshot, so events added during a flush wait for the next pass.
        this.pendingEvents = Collections.synchronizedList(new StoredLists.PersistentList("SendAppEvents", AppEvent.parser()));
    }
    
    /**
     * InstanceHolder creates the singleton through this overload, which only delegates.
     */
    public AppEventDispatcher(final byte unused) {
        this();
    }
    
    public static AppEventStore getEventStore(final AppEventDispatcher appEventDispatcher) {
        return appEventDispatcher.eventStore;
    }
    
    /**
     * Two clocks are recorded: elapsedRealtime counts monotonically from boot, while
     * currentTimeMillis is wall-clock time that can jump.
     */
    public static AppEvent.Builder createEvent(final String url, final UrlEventType type, final String detail, final String extra) {
        final AppEvent.Builder builder = AppEvent.newBuilder();
        builder.setUrl(url);
        builder.setType(type);
        builder.setElapsedRealtime(SystemClock.elapsedRealtime());
        builder.setTimestamp(System.currentTimeMillis());
        builder.setDetail(detail);
        builder.setExtra(extra);
        return builder;
    }
    
    public static void scheduleFlush(final AppEventDispatcher appEventDispatcher, final long delay, final Runnable runnable) {
        new FlushEventsTask(appEventDispatcher, delay, runnable).execute(new Void[0]);
    }
    
    public static AppEventDispatcher getInstance() {
        return InstanceHolder.get();
    }
    
    public static boolean tryFlush(final AppEventDispatcher appEventDispatcher) {
        return appEventDispatcher.flushPending();
    }
    
    /**
     * The delay returned by the store flush is passed to the task, which uses it when scheduling
     * the next flush.
     */
    public final void runWhenReady(final Runnable runnable) {
        ServiceHub.getInstance().runInBackground(new Runnable() {
            @Override
            public final void run() {
                final long delay = AppEventDispatcher.getEventStore(AppEventDispatcher.this).flush();
                AppEventDispatcher.scheduleFlush(AppEventDispatcher.this, delay, runnable);
            }
        });
    }
    
    /**
     * Every other combination, for example FINAL_CHECK with isFinal false, is stored unmarked.
     */
    public final void recordEvent(final String url, final UrlEventType type, final String detail, final String extra, final boolean isFinal) {
        final AppEvent.Builder event = createEvent(url, type, detail, extra);
        // Only FINAL_CHECK events with isFinal set are marked final.
        if (type == UrlEventType.FINAL_CHECK && isFinal) {
            event.markFinal();
        }
        this.addEvent(event);
    }
    
    public final void logEvent(final String name, final String key, final String value) {
        this.eventStore.record(name, key, value);
        FlushScheduler.schedule(0L);
    }
    
    public final void addEvent(final AppEvent.Builder builder) {
        final AppEvent event = (AppEvent)builder.build();
        this.pendingEvents.add(event);
    }
    
    /**
     * Synchronized, so two flushes never send the same snapshot at once. Any exception ends the
     * pass with false, leaving that event and the rest queued. A null response keeps the event but
     * still counts as success. Example: for [a, b, c] where sending b throws, a is removed, b and
     * c stay, and the result is false.
     */
    public final synchronized boolean flushPending() {
        final AppEvent[] snapshot = this.pendingEvents.toArray(new AppEvent[0]);
        for (int length = snapshot.length, i = 0; i < length; ++i) {
            final AppEvent event = snapshot[i];
            final ApiResponse response;
            try {
                response = ApiClient.getInstance().send(event);
            }
            catch (Exception ex) {
                return false;
            }
            if (response == null) {
                Logger.warn("Empty response saving SendAppEvent");
            }
            else {
                this.pendingEvents.remove(event);
            }
        }
        return true;
    }
    
    public final void logInvalidUrl(final String url, final String detail, final String extra) {
        this.recordEvent(url, UrlEventType.INVALID_URL, detail, extra, false);
        FlushScheduler.schedule(0L);
    }
    
    public final void logValidUrl(final String url, final String detail, final String extra) {
        this.recordEvent(url, UrlEventType.VALID_URL, detail, extra, false);
        FlushScheduler.schedule(0L);
    }
    
    /**
     * Holder idiom: INSTANCE is created when get first touches the class, and the JVM's class
     * initialisation makes that thread-safe.
     */
    public static final class InstanceHolder
    {
        public static final AppEventDispatcher INSTANCE;
        
        public static AppEventDispatcher get() {
            return InstanceHolder.INSTANCE;
        }
        
        static {
            INSTANCE = new AppEventDispatcher((byte)0);
        }
    }
}
