/*
 * Runs the app end to end under Robolectric against CatalogueServer started in-process on a free
 * port. ApiClient finds the server through a system property set before any screen is built. The
 * run goes launcher activity, then home screen, the visible category grid, and the colouring page.
 * Each activity is built from the Intent the previous screen actually started. After each step,
 * settle lets background results reach the main looper, and screen draws the decor view to a PNG
 * and prints a one-line summary of its contents.
 */
package com.app.colorize;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import biz.itouchapps.colorize.R;

import com.app.colorize.activity.HomeActivity;
import com.app.colorize.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import server.CatalogueServer;
import unnamed.ApiClient;
import unnamed.AppDataManager;
import unnamed.ColorProject;
import unnamed.ImageListFragment;

/**
 * The start (README): runs the app in Robolectric as the host does, with the catalogue server
 * stand-in in-process, from the launcher's SplashActivity through the splash to the home screen
 * (seeded from the server), a category grid and one page, printing what each screen shows and
 * leaving a PNG of each under target/screenshots/. It is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** Lets the app's background work (the catalogue request, image loads) come back and show. */
    static void settle() throws InterruptedException {
        // 100 rounds of 20 ms give background threads about two seconds. Idling the main looper in
        // each round runs whatever they posted back.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void screen(String name, Activity activity, String shows) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The bitmap matches the decor view's size as laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The output directory comes from the screenshot.dir system property.
        File png = new File(System.getProperty("screenshot.dir"), name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + " (" + png + "): " + shows);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system choose a free port, and the real one is read back from the
        // server's address.
        int port = CatalogueServer.start(0, new File("stubs/server/data")).getAddress().getPort();
        // This has to be set before the first activity runs, because the catalogue request reads
        // the base URL.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://localhost:" + port + "/");
        // the user allows storage when asked
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        // The launcher intent names whichever activity the manifest marks for launch, so the run
        // starts where a device would.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        settle();
        screen("splash", splash, splash.getClass().getSimpleName() + " with the logo");
        // Advancing the clock three seconds fires the splash's delayed start of the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The home screen is built from the intent the splash started, so any extras it carries
        // are kept.
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, next).setup();
        HomeActivity home = controller.get();
        settle();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < home.tabLayout.getTabCount(); i++) {
            tabs.add(((TextView) home.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab)).getText().toString());
        }
        screen("home", home, "after 3 s the splash " + (splash.isFinishing() ? "finished" : "stayed") + "; tabs " + tabs
                + "; stored from the server " + AppDataManager.getInstance().getRealm().all(ColorProject.class).size()
                + " projects, " + AppDataManager.getInstance().getCustomColorCount() + " custom colour slots, "
                + AppDataManager.getInstance().getColorSwatchCount() + " swatches, " + AppDataManager.getInstance().getLinearCount()
                + " linear and " + AppDataManager.getInstance().getRadialCount() + " radial gradients");

        ImageListFragment grid = null;
        // FragmentPagerAdapter hides the menu of every page except the current one, so
        // isMenuVisible picks out the page on screen.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImageListFragment && fragment.isMenuVisible()) {
                grid = (ImageListFragment) fragment;
            }
        }
        List<String> items = new ArrayList<>();
        for (ColorProject project : grid.models) {
            // The lock flag is stored as a string, and only "true" counts as locked.
            items.add(project.getName() + ("true".equals(project.getLocked()) ? " (locked)" : ""));
        }
        screen("grid", home, "the " + grid.tag + " grid shows " + items);

        // Taps the first tile. For an unlocked project this starts MainActivity with the project's
        // file in the "file" extra, which the next lines read.
        grid.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        settle();
        // The region count is the number of ColorFile rows stored for the file.
        screen("page", page, "the colouring screen with " + open.getStringExtra("file") + ", "
                + AppDataManager.getInstance().getColorFiles(open.getStringExtra("file")).size() + " regions to colour");
    }
}
