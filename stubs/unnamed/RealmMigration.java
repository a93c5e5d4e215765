// Stand-in for Realm's io.realm.RealmMigration (Realm's native core runs on Android only). Realm
// runs a migration when it opens a file of an older schema version; this in-memory stand-in opens
// no file, so it never has one to run.
package unnamed;

/**
 * Realm's interface declares migrate; this stub declares no method.
 */
public interface RealmMigration {
}
