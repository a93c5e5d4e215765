/*
 * On each event it casts the event to JsSessionEvent, logs, and asks the SessionManager to start
 * the session that the event carries.
 */
package unnamed;

public final class JsSessionListener implements JsCallback
{
	public final SessionManager sessionManager;
	
	public JsSessionListener(final JsEngineContext context, final SessionManager sessionManager) {
		super();
		this.sessionManager = sessionManager;
	}
	
	@Override
	public final void onEvent(final Object event) {
		// Any event that is not a JsSessionEvent fails here with a ClassCastException before
		// anything is logged.
		final JsSessionEvent jsSessionEvent = (JsSessionEvent) event;
		Logger.info("Getting a new session for JS Engine.");
		this.sessionManager.startSession(jsSessionEvent.getSession());
	}
}
