package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's JavaScript engine session; it carries nothing here.
 */
public class JsEngineContext {
}
