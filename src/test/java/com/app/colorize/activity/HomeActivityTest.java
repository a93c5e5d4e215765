/*
 * Robolectric tests of the splash and home screens. They cover the splash's three-second hand-off,
 * seeding the store from the catalogue server on the first launch only, what happens with no
 * network or an error answer, the tab titles and the tab kept across pause and resume, the
 * overflow menu's share and rate actions, and the storage-permission rationale.
 * ImageListFragmentTest also uses launch and grid to reach a category grid.
 */
package com.app.colorize.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import biz.itouchapps.colorize.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiClient;
import unnamed.AppDataManager;
import unnamed.ColorProject;
import unnamed.ColorSwatch;
import unnamed.CustomColor;
import unnamed.ImageListFragment;
import unnamed.LinearGradientItem;
import unnamed.RadialGradientItem;
import unnamed.TabPagerAdapter;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ServedTest {
    /** Launches the home screen and waits until its catalogue request has been answered. */
    static ActivityController<HomeActivity> launch() throws InterruptedException {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Polls for at most 500 rounds of 10 ms while the loading dialog shows, idling the main
        // looper so the response gets handled. If the dialog is still up after that, it returns
        // anyway.
        for (int i = 0; i < 500 && controller.get().loadingDialog.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    static <T> List<T> stored(Class<T> clazz) {
        // The raw Class cast and the unchecked list cast let one helper return the stored rows of
        // any model type as a typed list.
        return (List<T>) AppDataManager.getInstance().getRealm().all((Class) clazz);
    }

    @Test
    public void splashOpensHomeAfterThreeSecondsAndFinishes() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2900 ms nothing has started yet. The next 100 ms brings the clock to exactly 3 s,
        // when the home screen must start and the splash finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** The grid of the tag among the home screen's pages. */
    static ImageListFragment grid(HomeActivity home, String tag) {
        // Idling first commits the pager's pending fragment transactions so the pages are in the
        // fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Matches on the grid's tag, not on visibility. Mandala is page 0, which the pager
            // creates at launch.
            if (fragment instanceof ImageListFragment && tag.equals(((ImageListFragment) fragment).tag)) {
                return (ImageListFragment) fragment;
            }
        }
        throw new AssertionError("no grid for " + tag);
    }

    @Test
    public void firstLaunchSeedsTheDatabaseOnceAndTheGridsListIt() throws Exception {
        HomeActivity home = launch().get();
        assertEquals(2, grid(home, "Mandala").recyclerView.getAdapter().getItemCount());
        String[] normal = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.normal1);
        String[] linear = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.linear1);
        // The 5 projects and 110 custom colours come from the server's data. The swatch count is
        // one row per entry of normal1, and linear1 seeds both the linear and the radial palettes.
        assertEquals(5, stored(ColorProject.class).size());
        assertEquals(110, stored(CustomColor.class).size());
        List<ColorSwatch> swatches = stored(ColorSwatch.class);
        assertEquals(normal.length, swatches.size());
        // Seeding selects only the first swatch.
        assertTrue(swatches.get(0).isSelected());
        for (int i = 1; i < swatches.size(); i++) {
            assertFalse(swatches.get(i).isSelected());
        }
        assertEquals(linear.length, stored(LinearGradientItem.class).size());
        assertEquals(linear.length, stored(RadialGradientItem.class).size());

        // A second launch against the same store must add nothing, so every count is checked again
        // unchanged.
        launch();
        assertEquals(5, stored(ColorProject.class).size());
        assertEquals(110, stored(CustomColor.class).size());
        assertEquals(normal.length, stored(ColorSwatch.class).size());
        assertEquals(linear.length, stored(LinearGradientItem.class).size());
        assertEquals(linear.length, stored(RadialGradientItem.class).size());
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void noNetworkShowsTheDialogAndStoresNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network reads as no connection, so no request is sent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        launch();
        // startsWith is used because the message goes on after this sentence.
        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("Please turn on your Wifi or Data connection."));
        assertTrue(stored(ColorProject.class).isEmpty());
        assertTrue(stored(CustomColor.class).isEmpty());
    }

    @Test
    public void anErrorAnswerClosesTheLoadingDialogAndStoresNothing() throws Exception {
        // Appending "missing/" sends requests to paths the server does not have. The loading
        // dialog must still close and nothing be stored.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, System.getProperty(ApiClient.BASE_URL_PROPERTY) + "missing/");
        assertFalse(launch().get().loadingDialog.isShowing());
        assertTrue(stored(ColorProject.class).isEmpty());
    }

    @Test
    public void tenTitledTabsAndTheSelectedTabComesBackOnResume() throws Exception {
        ActivityController<HomeActivity> controller = launch();
        HomeActivity home = controller.get();
        assertEquals(10, home.tabLayout.getTabCount());
        for (int i = 0; i < 10; i++) {
            TextView title = home.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tab);
            assertEquals(TabPagerAdapter.TAGS[i], title.getText().toString());
        }
        // Selecting tab 3 and then pausing and resuming must leave both the pager and the tab
        // strip on page 3.
        home.tabLayout.getTabAt(3).select();
        controller.pause().resume();
        assertEquals(3, home.viewPager.getCurrentItem());
        assertEquals(3, home.tabLayout.getSelectedTabPosition());
    }

    /** Opens the overflow menu and taps its item at the position. */
    static void menu(HomeActivity home, int position) {
        home.findViewById(R.id.setting).performClick();
        // The overflow opens as a popup window whose content is a ListView. In the tests, position
        // 0 is share and position 1 is rate.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, position, 0);
    }

    @Test
    public void shareSendsTheLinkAndRateFallsBackToTheWeb() throws Exception {
        HomeActivity home = launch().get();
        String details = "play.google.com/store/apps/details?id=" + home.getPackageName();
        menu(home, 0);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://" + details, share.getStringExtra(Intent.EXTRA_TEXT));

        // Only this http view intent gets an activity. With checkActivities on, starting an intent
        // that nothing resolves fails, so rate has to fall back to this web address.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + details));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu(home, 1);
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void refusedPermissionShowsItsToast() throws Exception {
        // Denying storage makes the launch show the rationale dialog before asking.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        HomeActivity home = launch().get();
        AlertDialog rationale = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(rationale).startsWith("If you reject permission"));
        rationale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(List.of(STORAGE), List.of(request.requestedPermissions));
        // The result marks the first permission denied and the second granted. The toast must name
        // only the denied one.
        home.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Denied\n[" + STORAGE[0] + "]", ShadowToast.getTextOfLatestToast());
    }
}
