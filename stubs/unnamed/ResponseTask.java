// Stand-in for AppBrain's response task: the holder's response becomes the asked keys of a fresh
// JSON response, with the time it came at under "time".
package unnamed;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseTask implements Runnable {
    public final JsonCache.Holder holder;
    public final HashSet<String> keys;
    public final JSONObject json;
    public final long time;

    public ResponseTask(final JsonCache.Holder holder, final HashSet<String> keys, final JSONObject json, final long time) {
        this.holder = holder;
        this.keys = keys;
        this.json = json;
        this.time = time;
    }

    @Override
    public void run() {
        final JSONObject response = new JSONObject();
        try {
            for (final String key : this.keys) {
                response.putOpt(key, this.json.opt(key));
            }
            response.put("time", this.time);
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
        this.holder.setResponse(response);
    }
}
