package unnamed;

import android.content.Context;
import android.webkit.CookieManager;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Google Mobile Ads SDK's process-wide services: the service state, the clock,
 * the utilities and the web-view support.
 */
public final class AdServices {
    private static final ServiceState serviceState = new ServiceState();
    private static final Clock clock = new Clock();
    private static final Utilities utilities = new Utilities();
    private static final WebViewSupport webViewSupport = new WebViewSupport();

    public static ServiceState getServiceState() {
        return serviceState;
    }

    public static Clock getClock() {
        return clock;
    }

    public static Utilities utilities() {
        return utilities;
    }

    public static WebViewSupport getWebViewSupport() {
        return webViewSupport;
    }

    /** The SDK's state: its two info values and the last response loaded for each ad unit. */
    public static final class ServiceState {
        public volatile String primaryInfo;
        public volatile String secondaryInfo;
        public final Map<String, String> loadedResponses = new ConcurrentHashMap<>();

        public String getPrimaryInfo() {
            return this.primaryInfo;
        }

        public String getSecondaryInfo() {
            return this.secondaryInfo;
        }

        public void reportAdLoaded(Context context, String sdkVersion, String response, String adUnit) {
            this.loadedResponses.put(adUnit, response);
        }
    }

    public static final class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }

    public static final class Utilities {
        public JSONObject toJson(Map<String, ?> map) {
            return new JSONObject(map);
        }
    }

    public static final class WebViewSupport {
        /** Android's cookie manager, or null where the system has no WebView. */
        public CookieManager getCookieManager(Context context) {
            try {
                return CookieManager.getInstance();
            } catch (RuntimeException e) {
                Logger.warn("No cookie manager: " + e);
                return null;
            }
        }
    }
}
