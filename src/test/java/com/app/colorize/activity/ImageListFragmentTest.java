/*
 * Tests of one category grid, reached through HomeActivityTest.launch after a fresh first launch.
 * They check which projects it lists and how locked ones are marked, and what a tap does for a
 * plain, a locked and an in-progress project. grid() stores the home screen that started() later
 * reads, so grid() must run first in each test. tap() idles the main looper so the dialog or
 * activity start that a click causes is recorded before the asserts run.
 */
package com.app.colorize.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import biz.itouchapps.colorize.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppDataManager;
import unnamed.ColorProject;
import unnamed.ImageGridAdapter;
import unnamed.ImageListFragment;
import unnamed.Realm;

@RunWith(RobolectricTestRunner.class)
public class ImageListFragmentTest extends ServedTest {
    HomeActivity home;

    /** The grid of the tag on the home screen, right after its first launch. */
    ImageListFragment grid(String tag) throws Exception {
        home = HomeActivityTest.launch().get();
        return HomeActivityTest.grid(home, tag);
    }

    /**
     * The holder is cast to ImageGridAdapter.Holder to reach its lock view.
     * findViewHolderForAdapterPosition only finds positions that are laid out.
     */
    static ImageGridAdapter.Holder item(ImageListFragment grid, int position) {
        return (ImageGridAdapter.Holder) grid.recyclerView.findViewHolderForAdapterPosition(position);
    }

    static void tap(ImageListFragment grid, int position) {
        item(grid, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent started() {
        // getNextStartedActivity consumes the intent it returns and gives null when nothing was
        // started, which lockedProject relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    static void assertOpens(Intent intent, String file) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(file, intent.getStringExtra("file"));
    }

    @Test
    public void gridShowsExactlyItsTagsProjectsAndMarksTheLockedOnes() throws Exception {
        ImageListFragment grid = grid("Mandala");
        List<String> files = grid.models.stream().map(ColorProject::getFileName).collect(Collectors.toList());
        // The order follows the server's data: mandala1 and then mandala2.
        assertEquals(List.of("mandala1.svg", "mandala2.svg"), files);
        assertEquals(2, grid.recyclerView.getAdapter().getItemCount());
        // The lock icon shows only on the second tile, the locked project.
        assertEquals(View.GONE, item(grid, 0).lock.getVisibility());
        assertEquals(View.VISIBLE, item(grid, 1).lock.getVisibility());
    }

    @Test
    public void plainProjectOpensTheColouringScreen() throws Exception {
        ImageListFragment grid = grid("Mandala");
        tap(grid, 0);
        assertOpens(started(), "mandala1.svg");
    }

    @Test
    public void lockedProjectOpensOnlyAfterACompletedVideo() throws Exception {
        ImageListFragment grid = grid("Mandala");
        tap(grid, 1);
        Dialog video = ShadowDialog.getLatestDialog();
        video.findViewById(R.id.start_video).performClick();
        // With no ad loaded, starting the video shows this toast and dismisses the dialog.
        assertEquals("ads is not available at this moment.", ShadowToast.getTextOfLatestToast());
        assertFalse(video.isShowing());

        // A reward without a completed video must keep the project locked and open nothing.
        grid.onVideoStarted();
        grid.onRewarded(null);
        grid.onVideoClosed();
        assertEquals("true", AppDataManager.getInstance().findProject("mandala2.svg").getLocked());
        assertNull(started());

        // After start, completion, reward and close, the project is unlocked and opened.
        grid.onVideoStarted();
        grid.onVideoCompleted();
        grid.onRewarded(null);
        grid.onVideoClosed();
        assertEquals("false", AppDataManager.getInstance().findProject("mandala2.svg").getLocked());
        // The count stays at 2, so unlocking changes the existing row and does not add a project.
        assertEquals(2, AppDataManager.getInstance().getProjectsByTag("Mandala").size());
        assertOpens(started(), "mandala2.svg");
    }

    @Test
    public void inProgressProjectContinuesStartsOverAndSavesACopy() throws Exception {
        ImageListFragment grid = grid("Mandala");
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "mandala1.png");
        // Three known bytes let the gallery copy be compared byte for byte.
        Files.write(saved.toPath(), new byte[] {1, 2, 3});
        Realm realm = AppDataManager.getInstance().getRealm();
        // Changes to stored projects have to happen inside a transaction.
        realm.beginTransaction();
        ColorProject project = AppDataManager.getInstance().findProject("mandala1.svg");
        project.setInProgress(true);
        project.setSavedPath(saved.getPath());
        realm.commitTransaction();

        tap(grid, 0);
        // Continue opens the page without a "recreate" extra, while start over sets it to true.
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_iv).performClick();
        Intent proceed = started();
        assertOpens(proceed, "mandala1.svg");
        assertFalse(proceed.hasExtra("recreate"));

        tap(grid, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.recreate_iv).performClick();
        Intent recreate = started();
        assertOpens(recreate, "mandala1.svg");
        assertTrue(recreate.getBooleanExtra("recreate", false));

        // before any save from the colouring screen, the gallery folder does not exist yet
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Colorize");
        assertFalse(gallery.exists());
        tap(grid, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.save_iv).performClick();
        assertEquals("Image Saved Successfully", ShadowToast.getTextOfLatestToast());
        // Saving copies the stored picture unchanged into the Pictures/Colorize folder, and its
        // first file is compared.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(gallery.listFiles()[0].toPath()));
    }
}
