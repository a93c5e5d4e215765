// Stand-in for Realm's io.realm.RealmModel (Realm's native core runs on Android only): the mark
// of a class Realm stores.
package unnamed;

public interface RealmModel {
}
