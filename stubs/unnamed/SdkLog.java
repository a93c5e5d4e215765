// Stand-in for AppBrain's SDK log: it writes to Android's log through Logger.
package unnamed;

public final class SdkLog {
    public static void log(final String message) {
        Logger.warn(message);
    }
}
