/*
 * Builds an interstitial dialog's view trees from a ViewSet as nested LinearLayouts, with sizes
 * given in dp and converted by DisplayUnits.dpToPx. Both layouts open with a row that holds
 * startView at the left and endView at the right, followed by the header. The vertical layout
 * stacks text, a 112 dp image, the action and the footer in one column. The horizontal layout puts
 * the image beside a column of text and the action. Each build adds the ViewSet's own views to new
 * parents, and an Android view can have only one parent, so a ViewSet can sit in one tree at a
 * time.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class DialogLayoutFactory implements InterstitialDialog.LayoutFactory
{
    /**
     * The row holds startView, then a 0×0 spacer with weight 1, then endView. The spacer takes all
     * leftover width. Example: in a 360 px row with two 48 px end views, the spacer gets 264 px,
     * so endView sits flush right.
     */
    public static ViewGroup createRowLayout(final Context context, final InterstitialDialog.ViewSet views) {
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(views.startView, layoutParams);
        // Weighted spacer pushes the end view to the far side.
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, 0);
        layoutParams2.weight = 1.0f;
        linearLayout.addView(new View(context), layoutParams2);
        final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.addView(views.endView, layoutParams3);
        return linearLayout;
    }
    
    /**
     * Portrait-style column: the top row, the header, title and subtitle, the image, description
     * and detail, then the action and the footer.
     */
    @Override
    public final ViewGroup createVerticalLayout(final Context context, final InterstitialDialog.ViewSet views) {
        final LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Centre gravity places the wrap-content children (header, image, action); full-width text
        // children centre their own text through setGravity.
        linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // 8 dp padding on every side of the whole dialog.
        linearLayout.setPadding(DisplayUnits.dpToPx(8.0f), DisplayUnits.dpToPx(8.0f), DisplayUnits.dpToPx(8.0f), DisplayUnits.dpToPx(8.0f));
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Vertical gaps: 16 dp under the top row and 42 dp under the header.
        layoutParams.bottomMargin = DisplayUnits.dpToPx(16.0f);
        linearLayout.addView(createRowLayout(context, views), layoutParams);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.bottomMargin = DisplayUnits.dpToPx(42.0f);
        linearLayout.addView(views.header, layoutParams2);
        final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams3.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), 0);
        // Full-width text with 16 dp side margins; setGravity centres the text within it.
        linearLayout.addView(views.title, layoutParams3);
        // Gravity can be set after addView; it changes only how the text lies inside the view.
        views.title.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The subtitle's 16 dp bottom margin separates the title block from the image.
        layoutParams4.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), DisplayUnits.dpToPx(16.0f));
        linearLayout.addView(views.subtitle, layoutParams4);
        views.subtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        // The image is a fixed 112 dp square, whatever its content size.
        final LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(DisplayUnits.dpToPx(112.0f), DisplayUnits.dpToPx(112.0f));
        layoutParams5.bottomMargin = DisplayUnits.dpToPx(16.0f);
        linearLayout.addView(views.image, layoutParams5);
        final LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams6.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), 0);
        linearLayout.addView(views.description, layoutParams6);
        views.description.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The detail text gets 16 dp below it before the action.
        layoutParams7.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), DisplayUnits.dpToPx(16.0f));
        linearLayout.addView(views.detail, layoutParams7);
        views.detail.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The action keeps its natural size and is centred by the column gravity.
        linearLayout.addView(views.action, layoutParams8);
        final LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The footer spans the full width with 16 dp above it, and its text is centred.
        layoutParams9.topMargin = DisplayUnits.dpToPx(16.0f);
        linearLayout.addView(views.footer, layoutParams9);
        views.footer.setGravity(Gravity.CENTER_HORIZONTAL);
        return linearLayout;
    }
    
    /**
     * Returning false tells callers that this factory needs no overlay.
     */
    @Override
    public final boolean usesOverlay() {
        return false;
    }
    
    /**
     * Landscape-style layout with tighter gaps: 8 dp under the row and 34 dp under the header. The
     * image sits to the left of a text column, and the footer spans the width beneath.
     */
    @Override
    public final ViewGroup createHorizontalLayout(final Context context, final InterstitialDialog.ViewSet views) {
        final LinearLayout linearLayout = new LinearLayout(context);
        // The outer column sets no gravity, so the header is centred through its own layout
        // gravity instead.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(DisplayUnits.dpToPx(8.0f), DisplayUnits.dpToPx(8.0f), DisplayUnits.dpToPx(8.0f), DisplayUnits.dpToPx(8.0f));
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DisplayUnits.dpToPx(8.0f);
        linearLayout.addView(createRowLayout(context, views), layoutParams);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.bottomMargin = DisplayUnits.dpToPx(34.0f);
        layoutParams2.gravity = Gravity.CENTER_HORIZONTAL;
        linearLayout.addView(views.header, layoutParams2);
        final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inner horizontal row: the fixed 112 dp image first, then the text column.
        final LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(DisplayUnits.dpToPx(112.0f), DisplayUnits.dpToPx(112.0f));
        linearLayout2.addView(views.image, layoutParams4);
        final LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The text column is full width with an 8 dp gap after the image, so it takes the rest of
        // the row.
        layoutParams5.leftMargin = DisplayUnits.dpToPx(8.0f);
        final LinearLayout linearLayout3 = new LinearLayout(context);
        linearLayout3.setOrientation(LinearLayout.VERTICAL);
        // Gravity here centres the wrap-content action under the text.
        linearLayout3.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams6.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), 0);
        linearLayout3.addView(views.title, layoutParams6);
        views.title.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams7.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), DisplayUnits.dpToPx(16.0f));
        linearLayout3.addView(views.subtitle, layoutParams7);
        views.subtitle.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams8.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), 0);
        linearLayout3.addView(views.description, layoutParams8);
        views.description.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams9.setMargins(DisplayUnits.dpToPx(16.0f), 0, DisplayUnits.dpToPx(16.0f), DisplayUnits.dpToPx(16.0f));
        linearLayout3.addView(views.detail, layoutParams9);
        views.detail.setGravity(Gravity.CENTER_HORIZONTAL);
        final LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout3.addView(views.action, layoutParams10);
        // The text column is attached only after its children are added; their order of addView
        // fixes the order they stack in.
        linearLayout2.addView(linearLayout3, layoutParams5);
        linearLayout.addView(linearLayout2, layoutParams3);
        final LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams11.topMargin = DisplayUnits.dpToPx(8.0f);
        // The footer gets 8 dp above it; its text gravity is left as it is here.
        linearLayout.addView(views.footer, layoutParams11);
        return linearLayout;
    }
}
