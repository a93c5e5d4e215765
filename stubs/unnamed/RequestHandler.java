package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for the Google Mobile Ads SDK's handler of a request: hands a result's payload to the
 * callback, and is released once the request is over.
 */
public class RequestHandler {
    public volatile boolean released;

    public static void dispatch(RequestHandler owner, Object payload, FutureCallback<Object> callback) {
        callback.onSuccess(payload);
        release(owner);
    }

    public static void release(RequestHandler owner) {
        owner.released = true;
    }
}
