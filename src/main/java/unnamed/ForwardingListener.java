/*
 * Wraps each incoming ResultData in a ResultDataWrapper and passes it to the delegate's onResult.
 */
package unnamed;

public final class ForwardingListener extends CustomRenderedAdListenerStub {
    public final ResultListener delegate;

    public ForwardingListener(ResultListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(ResultData event) {
        delegate.onResult(new ResultDataWrapper(event));
    }
}
