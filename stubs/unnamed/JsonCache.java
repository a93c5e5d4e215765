// Stand-in for AppBrain's JSON cache: the holder of the latest JSON response that its tasks update.
package unnamed;

import org.json.JSONObject;

public final class JsonCache {
    public interface Holder {
        void setResponse(JSONObject response);

        JSONObject getResponse();
    }
}
