package unnamed;

import org.json.JSONObject;

/**
 * Stand-in for the Google Mobile Ads SDK's configuration of a loaded ad: the ad server's response.
 */
public final class AdConfiguration {
    public final JSONObject response;

    public AdConfiguration(JSONObject response) {
        this.response = response;
    }
}
