package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's builder of an ad's components.
 */
public final class AdComponentsBuilder {
    public AdSignals adSignals;
    public AdEventSink adEventSink;
    public AdInterfaceSlot adInterface;
    public AdLoadListener adLoadListener;
    public AdTimer adTimer;
    public AdLifecycle adLifecycle;

    public static AdSignals getAdSignals(AdComponentsBuilder builder) {
        return builder.adSignals;
    }

    public static AdEventSink getAdEventSink(AdComponentsBuilder builder) {
        return builder.adEventSink;
    }

    public static AdInterfaceSlot getAdInterface(AdComponentsBuilder builder) {
        return builder.adInterface;
    }

    public static AdLoadListener getAdLoadListener(AdComponentsBuilder builder) {
        return builder.adLoadListener;
    }

    public static AdTimer getAdTimer(AdComponentsBuilder builder) {
        return builder.adTimer;
    }

    public static AdLifecycle getAdLifecycle(AdComponentsBuilder builder) {
        return builder.adLifecycle;
    }
}
