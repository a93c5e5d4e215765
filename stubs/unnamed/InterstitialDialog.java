// Stand-in for AppBrain's interstitial dialog: the factory that lays out its views, and those views.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class InterstitialDialog {
    public interface LayoutFactory {
        ViewGroup createVerticalLayout(Context context, ViewSet views);

        ViewGroup createHorizontalLayout(Context context, ViewSet views);

        boolean usesOverlay();
    }

    public static final class ViewSet {
        public View startView;
        public View endView;
        public View header;
        public TextView title;
        public TextView subtitle;
        public View image;
        public TextView description;
        public TextView detail;
        public View action;
        public TextView footer;
    }
}
