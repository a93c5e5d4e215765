/*
 * Tests the app's Realm storage under the real application: the shared instance, its file and
 * schema, and the colour records kept for each drawing file. Records are written with
 * insertColorFile, read back through AppDataManager.getColorFiles, changed inside transactions,
 * and replaced or added with copyToRealmOrUpdate and copyToRealm. The last test checks how a field
 * query on the record table finds a column or rejects a bad field name.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.app.colorize.activity.MyApplication;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.util.EnumSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {

    /** Stores a region's colour record as PictureCanvasView does while parsing a page. */
    private static void insertColorFile(Realm realm, int id, String fileName) {
        ColorFile colorFile = new ColorFile();
        colorFile.setId(id);
        colorFile.setColor(Color.WHITE);
        colorFile.setFileName(fileName);
        colorFile.setStatus(1);
        realm.beginTransaction();
        realm.insert(colorFile);
        realm.commitTransaction();
    }

    @Test
    public void appStartsWithColorbookRealmOfSchemaOne() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Realm realm = AppDataManager.getInstance().getRealm();
        // The manager's Realm and the default instance are the same object, checked in both call
        // orders.
        assertSame(Realm.getDefaultInstance(), realm);
        assertSame(realm, Realm.getDefaultInstance());
        assertTrue(realm.getPath().endsWith("/colorbook.realm"));
        // The configuration is at schema version 1 and carries a DatabaseMigration as its
        // migration.
        assertEquals(1, realm.configuration.schemaVersion);
        assertTrue(realm.configuration.migration instanceof DatabaseMigration);
    }

    @Test
    public void colorFilesAreStoredAndChangedThroughTheSelectorProxy() {
        Realm realm = Realm.getDefaultInstance();
        // max on an empty table gives null, not 0.
        assertNull(realm.where(ColorFile.class).max("mId"));
        insertColorFile(realm, 2, "a.svg");
        insertColorFile(realm, 1, "a.svg");
        insertColorFile(realm, 3, "b.svg");
        assertEquals(3L, realm.where(ColorFile.class).max("mId").longValue());

        List<ColorFile> files = AppDataManager.getInstance().getColorFiles("a.svg");
        // Ids come back in ascending order though 2 was stored before 1, and only the records of
        // a.svg are returned.
        assertEquals(List.of(1, 2), files.stream().map(ColorFile::getMId).collect(Collectors.toList()));
        // Reads come back as managed proxies, so their setters write to the stored row while a
        // transaction is open.
        assertTrue(files.get(0) instanceof SelectorRealmProxy);
        assertEquals(1, files.get(0).getMKeyMap());

        realm.beginTransaction();
        // These gradient changes are made inside the transaction and persist, while the colour
        // keeps its stored value.
        files.get(1).setGradient(true);
        files.get(1).setGradientType("linear");
        files.get(1).setStartColor(Color.RED);
        files.get(1).setEndColor(Color.BLUE);
        realm.commitTransaction();
        ColorFile stored = AppDataManager.getInstance().getColorFiles("a.svg").get(1);
        assertTrue(stored.isGradient());
        assertEquals("linear", stored.getGradientType());
        assertEquals(Color.RED, stored.getStartColor());
        assertEquals(Color.BLUE, stored.getEndColor());
        assertEquals(Color.WHITE, stored.getColor());
        // Changing mId on a stored row throws RealmException.
        assertThrows(RealmException.class, () -> stored.setId(7));

        // a copy with a stored mId updates that row; a new mId adds one
        ColorFile update = new ColorFile();
        update.setId(2);
        update.setColor(Color.GREEN);
        update.setFileName("a.svg");
        realm.beginTransaction();
        ColorFile managed = realm.copyToRealmOrUpdate(update);
        realm.commitTransaction();
        // copyToRealmOrUpdate overwrites every field of row 2 from the copy, so the gradient set
        // earlier goes back to the copy's false.
        assertEquals(stored, managed);
        assertEquals(Color.GREEN, stored.getColor());
        assertTrue(!stored.isGradient());
        // Reusing the copy with id 4 adds a row, so a.svg now has three records.
        update.setId(4);
        realm.beginTransaction();
        realm.copyToRealm(update);
        realm.commitTransaction();
        assertEquals(3, AppDataManager.getInstance().getColorFiles("a.svg").size());
    }

    @Test
    public void tableFieldQueryResolvesAFieldOfTheSelectorTable() {
        // The ColorFile rows live in a table named Selector, as the error message below shows.
        Table selector = Realm.getDefaultInstance().getTable(ColorFile.class);
        EnumSet<RealmFieldType> noLinks = EnumSet.noneOf(RealmFieldType.class);
        EnumSet<RealmFieldType> strings = EnumSet.of(RealmFieldType.STRING);
        // mFileName resolves to the single column index 3.
        assertArrayEquals(new long[] {3}, new TableFieldQuery(selector, "mFileName", noLinks, strings).getColumnIndices());

        IllegalArgumentException unknown = assertThrows(IllegalArgumentException.class,
                () -> new TableFieldQuery(selector, "mColour", noLinks, strings).getColumnIndices());
        assertEquals("Invalid query: field 'mColour' not found in table 'Selector'.", unknown.getMessage());
        IllegalArgumentException empty = assertThrows(IllegalArgumentException.class,
                () -> new TableFieldQuery(selector, ".mId", noLinks, strings).getColumnIndices());
        assertTrue(empty.getMessage().contains("empty field"));
        // mId is an integer column, and a string is asked for
        assertThrows(IllegalArgumentException.class,
                () -> new TableFieldQuery(selector, "mId", noLinks, strings).getColumnIndices());
    }
}
