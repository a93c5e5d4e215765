package unnamed;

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
}
