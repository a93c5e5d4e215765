package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's loaded ad, whose dispatcher sends its events to one
 * listener.
 */
public class LoadedAd {
    public final EventDispatcher dispatcher = new EventDispatcher();

    public EventDispatcher eventDispatcher() {
        return this.dispatcher;
    }

    public static final class EventDispatcher {
        public volatile AdEventListener listener;

        public void setListener(AdEventListener listener) {
            this.listener = listener;
        }
    }
}
