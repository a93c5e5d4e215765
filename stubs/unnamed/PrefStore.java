// Stand-in for AppBrain's preference store: stored strings by key, kept in memory for the life of
// the process. Config ints are stored strings too.
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrefStore {
    public static final Map<String, String> VALUES = Collections.synchronizedMap(new HashMap<String, String>());

    public static String getString(final String key, final String defaultValue) {
        final String value = VALUES.get(key);
        return value == null ? defaultValue : value;
    }

    public static void putString(final String key, final String value) {
        VALUES.put(key, value);
    }

    public int getInt(final String key, final int defaultValue) {
        final String value = getString(key, null);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public static final class InstanceHolder {
        public static final PrefStore INSTANCE = new PrefStore();

        public static PrefStore get() {
            return INSTANCE;
        }
    }
}
