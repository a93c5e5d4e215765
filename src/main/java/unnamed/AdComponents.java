/*
 * Holds six ad collaborators, taken from a builder when the object is built: lifecycle, event
 * sink, interface slot, load listener, timer and signals. The fields are public and final, so
 * callers read them directly or through three getters. Two methods forward calls: one clears the
 * interface slot's delegate and the other passes a loaded notification to the load listener.
 */
package unnamed;

public class AdComponents {
    public final AdLifecycle adLifecycle;
    public final AdEventSink adEventSink;
    public final AdInterfaceSlot adInterface;
    public final AdLoadListener adLoadListener;
    public final AdTimer adTimer;
    public final AdSignals adSignals;

    public AdComponents(AdComponentsBuilder builder) {
        this.adSignals = AdComponentsBuilder.getAdSignals(builder);
        this.adEventSink = AdComponentsBuilder.getAdEventSink(builder);
        this.adInterface = AdComponentsBuilder.getAdInterface(builder);
        this.adLoadListener = AdComponentsBuilder.getAdLoadListener(builder);
        this.adTimer = AdComponentsBuilder.getAdTimer(builder);
        this.adLifecycle = AdComponentsBuilder.getAdLifecycle(builder);
    }

    /**
     * Sets the slot's delegate to null. The slot object itself stays in place.
     */
    public void clearAdInterface() {
        this.adInterface.setDelegate(null);
    }

    public void notifyAdLoaded() {
        this.adLoadListener.onAdLoaded();
    }

    public final AdLifecycle getAdLifecycle() {
        return this.adLifecycle;
    }

    public final AdTimer getAdTimer() {
        return this.adTimer;
    }

    public final AdInterfaceSlot getAdInterface() {
        return this.adInterface;
    }
}
