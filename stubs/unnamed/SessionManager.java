package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's manager of the JavaScript engine's session: keeps the
 * session last started.
 */
public final class SessionManager {
    public volatile JsEngineContext session;

    public void startSession(JsEngineContext session) {
        this.session = session;
    }
}
