/*
 * A binder interface for remote views: bind by string id, look one up by id, report events, show,
 * pause, resume, remove, or destroy.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
    void bind(String id, RemoteObject view);

    void setListener(RemoteListener listener);

    void onEvent(RemoteObject view, int event);

    void remove(RemoteObject view);

    void destroy();

    void pause(RemoteObject view);

    void resume(RemoteObject view);

    RemoteObject getView(String id);

    void show(RemoteObject view);
}
