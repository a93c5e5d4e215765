/*
 * Copies a cookie value from a parameter map into the WebView cookie store for the ad-serving
 * host.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Map;

public final class CookieInjector implements ParamsHandler {
    public final Context context;

    public CookieInjector(Context context) {
        this.context = context;
    }

    @Override
    public final void setCookies(Map<String, String> params) {
        String cookie = params.get("cookie");
        // TextUtils.isEmpty covers both a missing key (null) and an empty string, so nothing is
        // written in either case.
        if (!TextUtils.isEmpty(cookie)) {
            CookieManager cookieManager = AdServices.getWebViewSupport().getCookieManager(this.context);
            // When no cookie manager is returned, the cookie is dropped without error.
            if (cookieManager != null) {
                cookieManager.setCookie("googleads.g.doubleclick.net", cookie);
            }
        }
    }
}
