// Stand-in for AppBrain's cached-response task: a cached JSON response stands in, as ResponseTask
// makes it, only while the holder has none.
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public final class CachedTask extends ResponseTask {
    public CachedTask(final JsonCache.Holder holder, final HashSet<String> keys, final JSONObject json, final long time) {
        super(holder, keys, json, time);
    }

    @Override
    public void run() {
        if (this.holder.getResponse() == null) {
            super.run();
        }
    }
}
