package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's event that hands over a new JavaScript engine session.
 */
public final class JsSessionEvent {
    public final JsEngineContext session;

    public JsSessionEvent(JsEngineContext session) {
        this.session = session;
    }

    public JsEngineContext getSession() {
        return this.session;
    }
}
