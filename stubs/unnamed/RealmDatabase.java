// Stand-in for Realm under the name PictureCanvasView gives it: the same class, whose instances
// Realm.getDefaultInstance() hands out.
package unnamed;

public class RealmDatabase extends Realm {
    public RealmDatabase(RealmConfiguration configuration, Realm sameData) {
        super(configuration, sameData);
    }

    public static RealmDatabase getInstance() {
        return (RealmDatabase) getDefaultInstance();
    }
}
