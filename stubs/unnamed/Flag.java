package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's flag: a setting named by its key; nothing sets one here,
 * so get() answers its default. Flag.of, forBoolean, forString and SdkFlag.define all make one.
 */
public class Flag<T> {
    public final String key;
    public final T defaultValue;

    public Flag(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static <T> Flag<T> of(String key, T defaultValue) {
        return new Flag<>(key, defaultValue);
    }

    public static Flag<Boolean> forBoolean(String key, boolean defaultValue) {
        return of(key, defaultValue);
    }

    public static Flag<String> forString(String key, String defaultValue) {
        return of(key, defaultValue);
    }

    public T get() {
        return this.defaultValue;
    }
}
