// Stand-in for AppBrain's app opener: opens an offer's store page, or a URI, with an intent.
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AppOpener {
    /** Opens the store page of an offer's package; that offer is filtered out from then on. */
    public static void openApp(final Activity activity, final String packageName, final ClickInfo clickInfo) {
        OfferFilter.OPENED.add(clickInfo.appId);
        openUri(activity, Uri.parse("market://details?id=" + packageName));
    }

    /** False when no app can open the URI. */
    public static boolean openUri(final Context context, final Uri uri) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            return true;
        } catch (ActivityNotFoundException ex) {
            return false;
        }
    }

    public static final class ClickInfo {
        public final boolean tracking;
        public final String appId;
        public final String title;
        public final String url;
        public final int index;

        public ClickInfo(final boolean tracking, final String appId, final String title, final String url, final int index) {
            this.tracking = tracking;
            this.appId = appId;
            this.title = title;
            this.url = url;
            this.index = index;
        }
    }
}
