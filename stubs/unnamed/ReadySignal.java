package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's flow controller: runs its listeners each time it
 * signals that loading may go on.
 */
public final class ReadySignal {
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Runnable listener) {
        this.listeners.add(listener);
    }

    public void signal() {
        for (Runnable listener : this.listeners) {
            listener.run();
        }
    }
}
