// Stand-in for AppBrain's server, an ad service that can't be had here: it keeps what the SDK
// sends it and answers with empty responses.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServerApi {
    public static ServerApi instance;
    public final List<Impression> impressions = Collections.synchronizedList(new ArrayList<Impression>());
    public final List<AppEvent> appEvents = Collections.synchronizedList(new ArrayList<AppEvent>());
    public final List<String[]> namedEvents = Collections.synchronizedList(new ArrayList<String[]>());

    public static synchronized ServerApi getInstance() {
        if (instance == null) {
            instance = new ServerApi();
        }
        return instance;
    }

    public ImpressionResponse sendImpression(final Impression impression) throws IOException {
        this.impressions.add(impression);
        return ImpressionResponse.getDefaultInstance();
    }

    public ApiResponse sendAppEvent(final AppEvent event) throws IOException {
        this.appEvents.add(event);
        return new ApiResponse();
    }

    public void sendNamedEvents(final List<String[]> events) throws IOException {
        this.namedEvents.addAll(events);
    }
}
