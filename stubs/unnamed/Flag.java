package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's flag: a setting named by its key; get() answers the
 * default unless a value was set. Flag.of, forBoolean, forString and SdkFlag.define all make one.
 */
public class Flag<T> {
    public final String key;
    public final T defaultValue;
    public volatile T value;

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
        T value = this.value;
        return value != null ? value : this.defaultValue;
    }

    public void set(T value) {
        this.value = value;
    }
}
