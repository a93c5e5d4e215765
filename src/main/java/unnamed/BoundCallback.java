/*
 * Captures an event info and a key-value pair so that apply can replay them on a listener later.
 * apply casts its argument to AdEventListener, so any other listener type throws
 * ClassCastException.
 */
package unnamed;

public final class BoundCallback implements ListenerAction
{
    public final AdEventInfo message;
    public final String key;
    public final String value;
    
    public BoundCallback(final AdEventInfo message, final String key, final String value) {
        this.message = message;
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final void apply(final Object listener) {
        ((AdEventListener)listener).onAdEvent(this.message, this.key, this.value);
    }
}
