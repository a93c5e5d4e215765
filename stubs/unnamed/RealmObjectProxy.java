// Stand-in for Realm's io.realm.internal.RealmObjectProxy (Realm's native core runs on Android
// only): a model subclass bound to a row of its table.
package unnamed;

public interface RealmObjectProxy {
    ProxyState<?> getProxyState();

    /** Takes the realm and row from BaseRealm.objectContext; the model's constructor calls it. */
    void initRealmProxy();
}
