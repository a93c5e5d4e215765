package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's flag under the name SdkFlag; Flag is its body.
 */
public final class SdkFlag<T> extends Flag<T> {
    public SdkFlag(String key, T defaultValue) {
        super(key, defaultValue);
    }

    public static <T> SdkFlag<T> define(String key, T defaultValue) {
        return new SdkFlag<>(key, defaultValue);
    }
}
