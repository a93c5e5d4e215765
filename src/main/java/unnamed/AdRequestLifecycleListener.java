/*
 * Callbacks for an ad's life stages, from the keyed request to close.
 */
package unnamed;

public interface AdRequestLifecycleListener
{
    void onAdRequest(AdEventInfo info, String key, String value);
    
    void onAdLoaded();
    
    void onAdImpression();
    
    void onAdClicked();
    
    void onAdLeftApplication();
    
    void onAdClosed();
}
