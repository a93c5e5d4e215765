/*
 * Builds appcompat-based widgets under Robolectric with an AppCompat-themed context and checks
 * their drawables and measured sizes. ThemedCheckedTextView takes its check mark and a tint from
 * attributes. BitmapRatingBar is as wide as its tile times the star count unless the width spec
 * caps it. A fling of ScrollerWrapper moves within its bounds and ends on them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View.MeasureSpec;

import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat);
    /**
     * A spec with no size limit, so each view measures to its preferred size.
     */
    private static final int UNSPECIFIED = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

    @Test
    public void checkedTextViewTakesItsCheckMarkAndTintsItsDrawables() {
        // The attribute set stands in for an XML tag; drawableTint is appcompat's attribute, the
        // others are the platform's.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.checkMark, "@drawable/abc_btn_check_material")
                .addAttribute(android.R.attr.drawableLeft, "@drawable/abc_ic_star_black_16dp")
                .addAttribute(R.attr.drawableTint, "#ffff0000")
                .addAttribute(android.R.attr.text, "Colour")
                .build();
        ThemedCheckedTextView view = new ThemedCheckedTextView(context, attrs);
        assertNotNull(view.getCheckMarkDrawable());
        // The red tint shows up as a SRC_IN colour filter on the left drawable, and assertEquals
        // relies on PorterDuffColorFilter comparing colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), view.getCompoundDrawables()[0].getColorFilter());
        view.measure(UNSPECIFIED, UNSPECIFIED);
        // The text beside the star makes the view wider than the drawable alone.
        assertTrue(view.getMeasuredWidth() > view.getCompoundDrawables()[0].getIntrinsicWidth());
    }

    @Test
    public void ratingBarIsAsWideAsItsStarTiles() {
        BitmapRatingBar bar = new BitmapRatingBar(context, null);
        Bitmap tile = bar.helper.getSampleTile();
        assertNotNull(tile);
        bar.measure(UNSPECIFIED, UNSPECIFIED);
        // Unbounded, the width is one sample tile per star with nothing else added.
        assertEquals(tile.getWidth() * bar.getNumStars(), bar.getMeasuredWidth());
        bar.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST), UNSPECIFIED);
        // AT_MOST 100 caps the measured width at 100 px.
        assertEquals(100, bar.getMeasuredWidth());
    }

    @Test
    public void scrollerFlingsWithinItsBounds() {
        ScrollerWrapper scroller = new ScrollerWrapper(context);
        // Velocity 4000 px/s along x from 0, with x bounded to 0..500 and y held at 0.
        scroller.fling(0, 0, 4000, 0, 0, 500, 0, 0, 0, 0);
        // Robolectric's SystemClock.sleep advances its simulated clock, which is what moves the
        // scroller's animation time forward.
        SystemClock.sleep(50);
        assertTrue(scroller.computeScrollOffset());
        assertTrue(scroller.getCurrentX() > 0 && scroller.getCurrentX() < 500);
        // Ten seconds outlasts the fling, so x settles on the 500 bound. computeScrollOffset still
        // returns true on the call that finishes it.
        SystemClock.sleep(10000);
        assertTrue(scroller.computeScrollOffset());
        assertEquals(500, scroller.getCurrentX());
        assertTrue(scroller.isFinished());
    }
}
