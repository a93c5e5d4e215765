package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

/**
 * The app's access to its stored data: the Realm, the projects, the colours stored for a page and
 * the number of palette entries stored.
 */
public class AppDataManager {
    /**
     * This is set only by getInstance(Context).
     */
    public static AppDataManager instance;

    public AppDataManager(Application application) {
    }

    public static synchronized AppDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new AppDataManager((Application) context.getApplicationContext());
        }
        return instance;
    }

    public static AppDataManager getInstance() {
        // This never creates the instance: it is null until getInstance(Context) has run once.
        return instance;
    }

    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public List<ColorProject> getProjectsByTag(String tag) {
        return getRealm().where(ColorProject.class).equalTo("mTag", tag).findAll();
    }

    public ColorProject findProject(String fileName) {
        // This is the first project with that file name, or null when there is none.
        return getRealm().where(ColorProject.class).equalTo("mFileName", fileName).findFirst();
    }

    /** The colours stored for a page, one per region, in id order. */
    public List<ColorFile> getColorFiles(String fileName) {
        return getRealm().where(ColorFile.class).equalTo("mFileName", fileName).sort("mId").findAll();
    }

    public int getCustomColorCount() {
        return getRealm().where(CustomColor.class).findAll().size();
    }

    public int getColorSwatchCount() {
        return getRealm().where(ColorSwatch.class).findAll().size();
    }

    public int getLinearCount() {
        // Only items typed "linear" are counted, and the radial count matches "redial"; both must
        // agree with the type strings stored on the items.
        return getRealm().where(LinearGradientItem.class).equalTo("mType", "linear").findAll().size();
    }

    public int getRadialCount() {
        return getRealm().where(RadialGradientItem.class).equalTo("mType", "redial").findAll().size();
    }
}
