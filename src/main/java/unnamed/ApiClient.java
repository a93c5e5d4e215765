package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one client for the catalogue server.
 */
public class ApiClient {
    /** The system property that holds the catalogue server's base URL. */
    public static final String BASE_URL_PROPERTY = "colorize.server";
    /**
     * This is used when the property is unset. ImageGridAdapter builds thumbnail URLs from the
     * same pair, and Retrofit needs the base to end in "/".
     */
    public static final String DEFAULT_BASE_URL = "http://localhost:8080/";

    public static ApiClient instance;

    public static synchronized ApiClient getInstance() {
        // The instance is created on first use; synchronized makes threads racing on the first
        // call share one.
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Builds the service on a Retrofit with Gson over the base URL the setting gives now, calling
     * back on the main looper as Retrofit does by itself on a device.
     */
    public <T> T create(Class<T> service) {
        // A new Retrofit is built on every call, so a changed property applies from the next
        // create() on.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(service);
    }

    /**
     * Sends an AppBrain app event to AppBrain's server; null when the server gives an empty answer.
     */
    public ApiResponse send(AppEvent event) throws IOException {
        return ServerApi.getInstance().sendAppEvent(event);
    }
}
