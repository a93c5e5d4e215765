package unnamed;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's handler of a request's parameters.
 */
public interface ParamsHandler {
    void setCookies(Map<String, String> params);
}
