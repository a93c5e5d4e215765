/*
 * When the class loads, it registers a Safe Browsing string flag and a debug boolean flag that
 * defaults to false.
 */
package unnamed;

public final class SafeBrowsingFlags {
    public static Flag<Boolean> debugEnabled;

    static {
        Flag.forString("gads:safe_browsing:api_key", "YOUR_SAFE_BROWSING_API_KEY");
        debugEnabled = Flag.forBoolean("gads:safe_browsing:debug", false);
    }
}
