// Stand-in for AppBrain's default load and show policies of an interstitial event.
package unnamed;

public final class PolicyDefaults {
    public static InterstitialEvent.Policy loadPolicy() {
        return InterstitialEvent.Policy.getDefaultInstance();
    }

    public static InterstitialEvent.Policy showPolicy() {
        return InterstitialEvent.Policy.getDefaultInstance();
    }

    public static final class InstanceHolder {
        public static final PolicyDefaults INSTANCE = new PolicyDefaults();

        public static PolicyDefaults get() {
            return INSTANCE;
        }
    }
}
