// Stand-in for Realm's io.realm.RealmFieldType (Realm's native core runs on Android only):
// the column types the project's schema uses.
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING
}
