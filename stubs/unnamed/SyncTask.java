// Stand-in for AppBrain's sync task: once it has run, the holder has a response, an empty one until
// a real one comes.
package unnamed;

import org.json.JSONObject;

public final class SyncTask implements Runnable {
    public final JsonCache.Holder holder;

    public SyncTask(final JsonCache.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (this.holder.getResponse() == null) {
            this.holder.setResponse(new JSONObject());
        }
    }
}
