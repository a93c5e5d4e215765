/*
 * Relays a future's result to a caller's callback through RequestHandler: a success passes the
 * result's payload into RequestHandler.dispatch, and a failure reports the error, then calls
 * RequestHandler.release on the owner.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

public final class CallbackForwarder implements FutureCallback<Object> {
  public final RequestHandler owner;
  public final FutureCallback<Object> callback;

  public CallbackForwarder(RequestHandler owner, FutureCallback<Object> callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object o) {
    RequestResult result = (RequestResult) o;
    // Only the payload field of the result is passed on, so the result value must be a
    // RequestResult or the cast throws.
    RequestHandler.dispatch(this.owner, result.payload, this.callback);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    this.callback.onFailure(throwable);
    // Release runs after the callback has heard of the failure.
    RequestHandler.release(this.owner);
  }
}
