// Stand-in for AppBrain's store of the app's own named events (logEvent): they wait here until a
// flush hands them to AppBrain's server.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AppEventStore {
    public final List<String[]> events = new ArrayList<String[]>();

    public synchronized void record(final String name, final String key, final String value) {
        this.events.add(new String[] {name, key, value});
    }

    /**
     * Sends the recorded events; answers the delay before the next flush: -1 (none) once they are
     * sent, the retry interval when sending failed and they are kept.
     */
    public synchronized long flush() {
        if (!this.events.isEmpty()) {
            try {
                ServerApi.getInstance().sendNamedEvents(new ArrayList<String[]>(this.events));
                this.events.clear();
            } catch (IOException ex) {
                return FlushScheduler.RETRY_DELAY;
            }
        }
        return -1L;
    }
}
