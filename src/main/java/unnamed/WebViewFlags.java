/*
 * Each flag is read at runtime by its key, and every flag here defaults to false, so each feature
 * stays off unless that key is set.
 */
package unnamed;

/**
 * Flags for controlling WebViews in the ads SDK.
 */
public final class WebViewFlags {
  public static Flag<Boolean> webViewPermissionDisabled =
      Flag.of("gads:webview:permission:disabled", false);

  public static Flag<Boolean> adWebViewFactoryEnabled =
      Flag.of("gads:corewebview:adwebview_factory:enable", false);

  public static Flag<Boolean> javascriptEngineEnabled =
      Flag.of("gads:corewebview:javascript_engine", false);
}
