// Stand-in for AppBrain's service hub: its config ints (in PrefStore) and its background runner.
package unnamed;

public final class ServiceHub {
    public static final ServiceHub INSTANCE = new ServiceHub();

    public static ServiceHub getInstance() {
        return INSTANCE;
    }

    public PrefStore getConfig() {
        return PrefStore.InstanceHolder.get();
    }

    public void runInBackground(final Runnable runnable) {
        BackgroundTask.runInBackground(runnable);
    }
}
