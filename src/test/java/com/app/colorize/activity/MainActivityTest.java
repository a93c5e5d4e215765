/*
 * Robolectric tests of the colouring screen. Each test serves a 100 by 100 SVG from a fresh
 * temporary directory through CatalogueServer. It stores a project for it with eleven swatches and
 * eleven linear and radial gradients, then opens MainActivity with the file extra. Taps, drags and
 * pinches go in as synthetic touch events mapped through the view's image matrix. Results are read
 * back from the page's stored ColorFile rows (index 0 the left rectangle, index 1 the circle) and
 * from pixels of the view's drawable. open() keeps the controller, so a test can destroy the
 * screen and open it again.
 */
package com.app.colorize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import biz.itouchapps.colorize.R;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.CatalogueServer;
import unnamed.ApiClient;
import unnamed.AppDataManager;
import unnamed.ColorFile;
import unnamed.ColorProject;
import unnamed.ColorSwatch;
import unnamed.FileUtils;
import unnamed.LinearGradientItem;
import unnamed.RadialGradientItem;
import unnamed.Realm;

/** The colouring screen as the grid opens it, its page served by the catalogue server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    // an outline without an id, then two regions
    static final String PAGE = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"100\" height=\"100\">"
            + "<rect width=\"100\" height=\"100\" fill=\"#000000\"/>"
            + "<rect id=\"left\" x=\"10\" y=\"10\" width=\"35\" height=\"80\" fill=\"#FFFFFF\"/>"
            + "<circle id=\"right\" cx=\"72\" cy=\"50\" r=\"18\" fill=\"#FFFFFF\"/></svg>";
    /**
     * Swatch 1 gets rgb(20 × 1, 0, 0) and is the one selected, so a tap before any choice fills
     * with this colour.
     */
    static final int FIRST_SWATCH = Color.rgb(20, 0, 0);

    HttpServer server;
    ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        File data = Files.createTempDirectory("pages").toFile();
        FileUtils.writeBytes(new File(data, "page.svg"), PAGE.getBytes());
        server = CatalogueServer.start(0, data);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
        // Clears FileProvider's static cache so each test's new application builds its own path
        // configuration.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // the project and the palettes, as the home screen stores them
        Realm realm = AppDataManager.getInstance().getRealm();
        realm.beginTransaction();
        ColorProject project = new ColorProject();
        project.mFileName = "page.svg";
        realm.copyToRealm(project);
        // Stores eleven swatches with red 20, 40, … 220 at positions 1 to 11, only the first
        // selected. Each round also stores one linear and one radial gradient, both red to blue.
        for (int i = 1; i <= 11; i++) {
            ColorSwatch swatch = new ColorSwatch();
            swatch.setColor(Color.rgb(20 * i, 0, 0));
            swatch.setPosition(i);
            swatch.setSelected(i == 1);
            realm.copyToRealm(swatch);
            LinearGradientItem linear = new LinearGradientItem();
            RadialGradientItem radial = new RadialGradientItem();
            // RadialGradientItem extends LinearGradientItem, so one loop fills both palettes.
            for (LinearGradientItem item : new LinearGradientItem[] {linear, radial}) {
                item.setName("#FF0000-#0000FF");
                item.setPosition(i);
                realm.copyToRealm(item);
            }
        }
        realm.commitTransaction();
    }

    @After
    public void tearDown() {
        server.stop(0);
        // Clearing the base URL keeps later test classes from pointing at this stopped server.
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
    }

    MainActivity open(String file, boolean recreate) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("file", file).putExtra("recreate", recreate);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        // Waits up to 200 rounds of 10 ms until the page bitmap is loaded, or until a dialog shows
        // for a failed load.
        for (int i = 0; i < 200 && activity.imageView.bitmap == null && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** A finger's tap at a point of the picture, through the view's image matrix. */
    static void tap(MainActivity activity, float x, float y) {
        float[] point = {x, y};
        // Maps page coordinates to view coordinates, so a tap hits the same region whatever the
        // zoom and pan.
        activity.imageView.getImageMatrix().mapPoints(point);
        long now = SystemClock.uptimeMillis();
        activity.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        activity.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point[0], point[1], 0));
    }

    static int pixel(MainActivity activity, int x, int y) {
        // The bitmap is 100 by 100, the page's own size, so the pixel coordinates are page
        // coordinates.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        activity.imageView.getDrawable().draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    static List<ColorFile> stored() {
        return AppDataManager.getInstance().getColorFiles("page.svg");
    }

    @Test
    public void tapFillsTheRegionUnderItWithTheSelectedColour() throws Exception {
        MainActivity activity = open("page.svg", false);
        assertTrue(new File(activity.getFilesDir(), "page.svg").exists());
        assertEquals(Color.WHITE, pixel(activity, 20, 50));

        // The point (5, 5) lies only on the outline, which has no id, so neither region may
        // change.
        tap(activity, 5, 5);
        assertEquals(Color.WHITE, stored().get(0).getColor());
        assertEquals(Color.WHITE, stored().get(1).getColor());

        tap(activity, 20, 50);
        assertEquals(FIRST_SWATCH, stored().get(0).getColor());
        assertEquals(Color.WHITE, stored().get(1).getColor());
        assertEquals(FIRST_SWATCH, pixel(activity, 20, 50));
        assertEquals(Color.WHITE, pixel(activity, 72, 50));
    }

    @Test
    public void aDragPansThePageAndTapsStillHitTheirRegion() throws Exception {
        MainActivity activity = open("page.svg", false);
        float[] before = new float[9];
        activity.imageView.getImageMatrix().getValues(before);
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // x goes 100, 130, 160, 160 because i is capped at 2. That is a 60 px drag to the
            // right, which must move the matrix's x translation by 60.
            activity.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50 * i, actions[i], 100 + 30 * Math.min(i, 2), 100, 0));
        }
        float[] after = new float[9];
        activity.imageView.getImageMatrix().getValues(after);
        assertEquals(before[Matrix.MTRANS_X] + 60, after[Matrix.MTRANS_X], 0.01);
        // A drag must not fill anything.
        assertEquals(Color.WHITE, stored().get(0).getColor());

        tap(activity, 20, 50);
        assertEquals(FIRST_SWATCH, stored().get(0).getColor());
    }

    /** Two fingers on a horizontal line through the view's centre, from the span to the span. */
    static void pinch(MainActivity activity, float from, float to) {
        long now = SystemClock.uptimeMillis();
        MotionEvent.PointerProperties[] fingers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        fingers[1].id = 1;
        float centre = activity.imageView.getWidth() / 2f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)};
        for (int i = 0; i < actions.length; i++) {
            // The span is the starting span on the first two events, the midpoint on the first
            // move, and the final span on the second move and on lifting. For 300 to 200 the
            // fingers sit at centre ± 150, then ± 125, then ± 100.
            float span = i < 2 ? from : i == 2 ? (from + to) / 2 : to;
            MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
            at[0].x = centre - span / 2;
            at[1].x = centre + span / 2;
            at[0].y = at[1].y = 100;
            // Only the first event carries one pointer. The pointer-down and pointer-up actions
            // carry index 1 in their index bits, meaning the second finger.
            activity.imageView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, actions[i], i == 0 ? 1 : 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
        }
    }

    @Test
    public void aPinchZoomsInButNotOutPastTheFittedPage() throws Exception {
        MainActivity activity = open("page.svg", false);
        // mapRadius(1) gives the matrix's scale, here the fitted page scale.
        float fitted = activity.imageView.getImageMatrix().mapRadius(1);
        pinch(activity, 300, 200);
        // Pinching in would zoom out below the fitted scale, so the scale must stay where it was.
        assertEquals(fitted, activity.imageView.getImageMatrix().mapRadius(1), 0.01);
        pinch(activity, 200, 300);
        // Spreading from 200 to 300 must zoom in by more than 10%.
        assertTrue(activity.imageView.getImageMatrix().mapRadius(1) > fitted * 1.1);
    }

    @Test
    public void fillsAndGradientsAreStoredUndoneAndRedone() throws Exception {
        MainActivity activity = open("page.svg", false);
        // a region filled twice goes back to its first colour on undo, and to the second on redo
        tap(activity, 72, 50);
        ((ViewPager) activity.findViewById(R.id.solid_pager)).getChildAt(0).findViewById(R.id.imag2).performClick();
        tap(activity, 72, 50);
        assertEquals(Color.rgb(40, 0, 0), stored().get(1).getColor());
        activity.findViewById(R.id.undo_iv).performClick();
        assertEquals(FIRST_SWATCH, stored().get(1).getColor());
        activity.findViewById(R.id.redo_iv).performClick();
        assertEquals(Color.rgb(40, 0, 0), stored().get(1).getColor());
        // a new fill after an undo leaves nothing to redo
        activity.findViewById(R.id.undo_iv).performClick();
        tap(activity, 20, 50);
        // The fill after the undo cleared the redo history, so redo leaves the circle at the first
        // swatch.
        activity.findViewById(R.id.redo_iv).performClick();
        assertEquals(FIRST_SWATCH, stored().get(1).getColor());
        // Undoes that new fill, so the left rectangle is white again before the gradient step.
        activity.findViewById(R.id.undo_iv).performClick();

        ViewPager linearPager = activity.findViewById(R.id.linear_pager);
        linearPager.getChildAt(0).findViewById(R.id.imag3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sorting by mPosition makes index 2 the third gradient, the one that was tapped.
        List<LinearGradientItem> linears = activity.realm.where(LinearGradientItem.class).sort("mPosition").findAll();
        assertTrue(linears.get(2).hasBadge());
        assertFalse(linears.get(0).hasBadge());
        // Choosing a gradient clears the swatch selection, so the next tap fills with the
        // gradient.
        assertFalse(activity.realm.where(ColorSwatch.class).findFirst().isSelected());
        assertEquals(View.VISIBLE, linearPager.getChildAt(0).findViewById(R.id.vis3).getVisibility());

        tap(activity, 20, 50);
        ColorFile left = stored().get(0);
        assertTrue(left.isGradient());
        assertEquals("linear", left.getGradientType());
        assertEquals(Color.RED, left.getStartColor());
        // The start and end colours are the two colours in the item's name.
        assertEquals(Color.BLUE, left.getEndColor());

        // Undo of a gradient fill brings back the plain white fill, and redo restores the gradient
        // with both its colours.
        activity.findViewById(R.id.undo_iv).performClick();
        assertFalse(stored().get(0).isGradient());
        assertEquals(Color.WHITE, stored().get(0).getColor());
        activity.findViewById(R.id.redo_iv).performClick();
        assertTrue(stored().get(0).isGradient());
        assertEquals(Color.RED, stored().get(0).getStartColor());
        assertEquals(Color.BLUE, stored().get(0).getEndColor());

        ((ViewPager) activity.findViewById(R.id.radial_pager)).getChildAt(0).findViewById(R.id.imag1).performClick();
        tap(activity, 72, 50);
        // Radial fills are stored with the gradient type "redial".
        assertEquals("redial", stored().get(1).getGradientType());

        // the chosen gradient is still the one a tap fills with when the page is opened again
        controller.pause().stop().destroy();
        // After destroying and reopening, a tap still fills with the radial gradient chosen
        // before.
        tap(open("page.svg", false), 20, 50);
        assertEquals("redial", stored().get(0).getGradientType());
    }

    @Test
    public void reopeningRestoresTheColoursAndRecreateClearsThem() throws Exception {
        tap(open("page.svg", false), 20, 50);
        controller.pause().stop().destroy();
        ColorProject project = AppDataManager.getInstance().findProject("page.svg");
        // Closing the screen marks the project in progress and writes a picture to its saved path.
        assertTrue(project.isInProgress());
        assertTrue(new File(project.getSavedPath()).exists());

        MainActivity activity = open("page.svg", false);
        assertEquals(FIRST_SWATCH, pixel(activity, 20, 50));
        // Reopening restores the fill and keeps one row per region, with no duplicates.
        assertEquals(2, stored().size());
        controller.pause().stop().destroy();

        // Opening with recreate true clears every fill back to white.
        activity = open("page.svg", true);
        assertEquals(Color.WHITE, pixel(activity, 20, 50));
        assertEquals(Color.WHITE, stored().get(0).getColor());
    }

    @Test
    public void saveOpensTheSaveScreenWhichShares() throws Exception {
        // Pictures inside the external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MainActivity activity = open("page.svg", false);
        tap(activity, 20, 50);
        activity.findViewById(R.id.save_iv).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), started.getComponent().getClassName());
        Uri saved = started.getParcelableExtra("data");
        assertEquals("file", saved.getScheme());
        // the page drawn 1024 wide, share_image_width_px
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        // The page is drawn at 1024 / 100 = 10.24 times its size, so page point (20, 50) becomes
        // about (205, 512), inside the left rectangle.
        assertEquals(FIRST_SWATCH, png.getPixel(205, 512));

        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, started).setup().get();
        save.findViewById(R.id.more_iv).performClick();
        Intent chooser = shadowOf(save).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The share intent carries the saved file as a content URI under the FileProvider's
        // pictures path.
        assertEquals("content://com.app.colorize/pictures/" + new File(saved.getPath()).getName(), stream.toString());

        // With checkActivities on, starting the app behind twitter_iv fails when it is not
        // installed, and the screen shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        save.findViewById(R.id.twitter_iv).performClick();
        assertEquals("Twitter has not been installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageTheServerLacksShowsTheConnectionDialog() throws Exception {
        // The server has no absent.svg, so the download fails and the connection dialog shows.
        open("absent.svg", false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Wifi/Data Connection Required", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }
}
