// Stand-in for Realm's io.realm.ImportFlag (Realm's native core runs on Android only): options
// for copying objects into Realm; the project sets none.
package unnamed;

/**
 * Has no constants, unlike Realm's ImportFlag, which has CHECK_SAME_VALUES_BEFORE_SET.
 */
public enum ImportFlag {
}
