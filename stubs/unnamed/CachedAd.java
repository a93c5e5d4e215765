package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Google Mobile Ads SDK's cached ad: the ad, or only the response it is loaded
 * from, and the info of its request, whose logger keeps the load events.
 */
public final class CachedAd<AdT extends LoadedAd> {
    public final AdT ad;
    public final Object response;
    public final Info info = new Info();

    public CachedAd(AdT ad, Object response) {
        this.ad = ad;
        this.response = response;
    }

    public static final class Info {
        public final EventLogger logger = new EventLogger();

        public EventLogger eventLogger() {
            return this.logger;
        }
    }

    public static final class EventLogger {
        public final List<AdLoadEvent> events = new CopyOnWriteArrayList<>();

        public void log(AdLoadEvent event) {
            this.events.add(event);
        }
    }
}
