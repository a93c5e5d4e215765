// Stand-in for Realm's io.realm.RealmObject (Realm's native core runs on Android only): the base
// class of the app's models.
package unnamed;

public abstract class RealmObject implements RealmModel {
    /** An object outside Realm is valid; a proxy is valid while it is bound to a row. */
    public static boolean isValid(RealmModel object) {
        // Realm also asks the row whether it is still valid; this stub only checks that it is set.
        return !(object instanceof RealmObjectProxy)
                || ((RealmObjectProxy) object).getProxyState().getRow$realm() != null;
    }
}
