package unnamed;

import java.io.IOException;

/**
 * The app's one client for the catalogue server.
 */
public class ApiClient {
    public static ApiClient instance;

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Sends an AppBrain app event to AppBrain's server; null when the server gives an empty answer.
     */
    public ApiResponse send(AppEvent event) throws IOException {
        return ServerApi.getInstance().sendAppEvent(event);
    }
}
