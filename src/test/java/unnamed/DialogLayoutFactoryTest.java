/*
 * Tests the two dialog layouts built from one ViewSet, at xhdpi so 1 dp is 2 px. The vertical
 * layout stacks a top row and every view in order, while the horizontal one puts the image beside
 * a column of text views. Both share the checks in assertRowAndImage for the top row, image size
 * and top padding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DialogLayoutFactoryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final InterstitialDialog.ViewSet views = new InterstitialDialog.ViewSet();

    {
        views.startView = new View(context);
        views.endView = new View(context);
        views.header = new View(context);
        views.title = new TextView(context);
        views.subtitle = new TextView(context);
        views.image = new View(context);
        views.description = new TextView(context);
        views.detail = new TextView(context);
        views.action = new View(context);
        views.footer = new TextView(context);
    }

    private static void assertChildren(ViewGroup group, View... children) {
        // Checks the child count and that each child is the very same view, in that order.
        assertEquals(children.length, group.getChildCount());
        for (int i = 0; i < children.length; i++) {
            assertSame(children[i], group.getChildAt(i));
        }
    }

    private static LinearLayout.LayoutParams params(View view) {
        return (LinearLayout.LayoutParams) view.getLayoutParams();
    }

    private void assertRowAndImage(ViewGroup layout) {
        // The first child is a row of the start view, a filler of weight 1 and the end view, so
        // the filler takes the space between them.
        ViewGroup row = (ViewGroup) layout.getChildAt(0);
        assertChildren(row, views.startView, row.getChildAt(1), views.endView);
        assertEquals(1f, params(row.getChildAt(1)).weight, 0f);
        // 112 dp at xhdpi (2 px a dp).
        assertEquals(224, params(views.image).width);
        assertEquals(224, params(views.image).height);
        // 8 dp of top padding.
        assertEquals(16, layout.getPaddingTop());
    }

    @Test
    public void verticalLayoutStacksEveryViewInOrder() {
        ViewGroup layout = new DialogLayoutFactory().createVerticalLayout(context, views);
        assertChildren(layout, layout.getChildAt(0), views.header, views.title, views.subtitle, views.image,
                views.description, views.detail, views.action, views.footer);
        assertRowAndImage(layout);
        // 84 px is 42 dp below the header.
        assertEquals(84, params(views.header).bottomMargin);
        assertEquals(Gravity.CENTER_HORIZONTAL, views.footer.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void horizontalLayoutPutsTheTextBesideTheImage() {
        ViewGroup layout = new DialogLayoutFactory().createHorizontalLayout(context, views);
        ViewGroup content = (ViewGroup) layout.getChildAt(2);
        assertChildren(layout, layout.getChildAt(0), views.header, content, views.footer);
        assertChildren(content, views.image, content.getChildAt(1));
        assertChildren((ViewGroup) content.getChildAt(1), views.title, views.subtitle, views.description,
                views.detail, views.action);
        assertRowAndImage(layout);
        // The header's bottom gap is smaller here, 34 dp, and the header is centred horizontally.
        assertEquals(68, params(views.header).bottomMargin);
        assertEquals(Gravity.CENTER_HORIZONTAL, params(views.header).gravity);
        // 8 dp between the image and the text column.
        assertEquals(16, params(content.getChildAt(1)).leftMargin);
    }
}
