// Stand-in for AppBrain's background task, on Android's AsyncTask: doInBackground runs off the main
// thread, then onPostExecute on it with the result.
package unnamed;

import android.os.AsyncTask;

public abstract class BackgroundTask extends AsyncTask<Void, Void, Object> {
    public abstract Object doInBackground();

    @Override
    protected final Object doInBackground(final Void... params) {
        return doInBackground();
    }

    public static void runInBackground(final Runnable runnable) {
        AsyncTask.execute(runnable);
    }
}
