/*
 * Callback that receives one string key and an int value on each call.
 */
package unnamed;

public interface KeyValueListener {
    void onKeyValue(String key, int value);
}
