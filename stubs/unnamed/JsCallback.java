package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's callback of the JavaScript engine.
 */
public interface JsCallback {
    void onEvent(Object event);
}
