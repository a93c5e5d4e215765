/*
 * Keeps the latest JSON response for the cache and posts sync, response and cached-result tasks
 * onto a shared task queue, each task holding a reference back to this holder.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public class JsonResponseHolder implements JsonCache.Holder {

    /**
     * Replaced wholesale by setResponse and read back unchanged by getResponse.
     */
    public JSONObject response;
    public final TaskQueue requestQueue;

    public JsonResponseHolder(TaskQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    public void postSync() {
        requestQueue.enqueue(new SyncTask(this));
    }

    @Override
    public void setResponse(JSONObject object) {
        response = object;
    }

    /**
     * The task captures the key set and time, so the caller should not mutate keys afterwards.
     */
    public void postResponse(JSONObject json, HashSet<String> keys, long time) {
        requestQueue.enqueue(new ResponseTask(this, keys, json, time));
    }

    public void postCached(JSONObject json, HashSet<String> keys, long time) {
        // Same arguments as postResponse, but wrapped in a CachedTask, so the key set is likewise
        // captured by reference.
        requestQueue.enqueue(new CachedTask(this, keys, json, time));
    }

    @Override
    public JSONObject getResponse() {
        return response;
    }
}
