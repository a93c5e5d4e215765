/*
 * Declares three boolean SDK flags. Each has a string key and a default of false, and each is held
 * in a mutable static field.
 */
package unnamed;

public final class AdFlags {
    public static SdkFlag<Boolean> forceDynamiteLoading = SdkFlag.define("gad:force_dynamite_loading_enabled", false);
    public static SdkFlag<Boolean> uriQueryToMapRewrite = SdkFlag.define("gads:uri_query_to_map_rewrite:enabled", false);
    public static SdkFlag<Boolean> sdkCsiWriteToFile = SdkFlag.define("gads:sdk_csi_write_to_file", false);
}
