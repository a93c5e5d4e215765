/*
 * Adds the held cacheState object to a JSON payload under the cache_state key; when the put throws
 * JSONException, only an error is logged and the payload goes on.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CacheStateSigner implements PayloadHolder {
  public JSONObject cacheState;

  public CacheStateSigner(JSONObject cacheState) {
    this.cacheState = cacheState;
  }

  @Override
  public final void apply(Object o) {
    JSONObject json = (JSONObject) o;
    try {
      // The value is the stored object itself, set once in the constructor.
      json.put("cache_state", this.cacheState);
    } catch (JSONException e) {
      Logger.error("Unable to get cache_state");
    }
  }
}
