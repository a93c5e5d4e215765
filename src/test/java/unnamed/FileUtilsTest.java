/*
 * Tests FileUtils helpers for writing and reading whole files, making a child file path and its
 * folders, and deleting a folder tree, each inside a temporary folder. The failures checked here
 * show up as null or false rather than as exceptions.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesAndReadsFiles() {
        File file = new File(folder.getRoot(), "page.png");
        byte[] bytes = {1, 2, 3};
        assertTrue(FileUtils.writeBytes(file, bytes));
        assertArrayEquals(bytes, FileUtils.readBytes(file));

        File missing = new File(folder.getRoot(), "missing");
        assertNull(FileUtils.readBytes(missing));
        // writeBytes does not create a missing parent folder, so writing into one fails.
        assertFalse(FileUtils.writeBytes(new File(missing, "page.png"), bytes));
    }

    @Test
    public void makesChildFoldersAndDeletesTrees() {
        // childFile makes the folders in the path but not the file itself.
        File child = FileUtils.childFile("pages/done", "page.png", folder.getRoot());
        assertEquals(new File(folder.getRoot(), "pages/done/page.png"), child);
        assertTrue(child.getParentFile().isDirectory());
        assertFalse(child.exists());
        // An empty folder name gives null.
        assertNull(FileUtils.childFile("", "page.png", folder.getRoot()));

        FileUtils.writeBytes(child, new byte[] {1});
        File pages = new File(folder.getRoot(), "pages");
        assertTrue(FileUtils.deleteRecursively(pages));
        assertFalse(pages.exists());
        // Deleting a tree that is already gone still returns true.
        assertTrue(FileUtils.deleteRecursively(pages));
    }
}
