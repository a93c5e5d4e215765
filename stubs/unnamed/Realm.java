// Stand-in for Realm's io.realm.Realm (Realm's native core runs on Android only). It keeps the
// data in memory, per configuration: ColorFile, the one model with a proxy in the project, in the
// "Selector" table that SelectorRealmProxy describes and reads, as Realm's generated mediator hands
// it on; every other model as the objects themselves, so a stored object is live. Each thread gets
// its own instance of a configuration, sharing that configuration's data.
package unnamed;

import android.content.Context;

import io.realm.RealmQuery;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {
    public static RealmConfiguration defaultConfiguration;
    public static final Map<RealmConfiguration, Map<Long, Realm>> instances = new HashMap<>();

    public final Table selectorTable;
    public final Map<Class<?>, List<Object>> objects;
    public boolean inTransaction;

    public Realm(RealmConfiguration configuration, Realm sameData) {
        super(configuration, sameData == null ? new RealmSchema() : sameData.schema);
        selectorTable = sameData == null ? new Table(SelectorRealmProxy.getSchemaInfo()) : sameData.selectorTable;
        objects = sameData == null ? new HashMap<>() : sameData.objects;
    }

    /**
     * Unlike Realm's init, this only keeps the context and sets no default configuration, so
     * setDefaultConfiguration must run before getDefaultInstance.
     */
    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        Map<Long, Realm> open = instances.computeIfAbsent(defaultConfiguration, configuration -> new HashMap<>());
        Realm sameData = open.isEmpty() ? null : open.values().iterator().next();
        return open.computeIfAbsent(Thread.currentThread().getId(), thread -> new Realm(defaultConfiguration, sameData));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Every stored object of the class; ColorFile's as proxies bound to its rows. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> all(Class<E> clazz) {
        if (clazz != ColorFile.class) {
            return (List<E>) (List<?>) objects.getOrDefault(clazz, new ArrayList<>());
        }
        List<E> proxies = new ArrayList<>();
        for (long row = 0; row < selectorTable.rows.size(); row++) {
            proxies.add((E) SelectorRealmProxy.createDetached(this, selectorTable.g(row)));
        }
        return proxies;
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return selectorTable;
    }

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    /** As copyToRealm, but a ColorFile whose mId is stored already updates that row. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    /**
     * Neither this nor insert checks for a write transaction, unlike Realm, where copyToRealm and
     * insert throw IllegalStateException outside one.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copy(E object, boolean update) {
        if (object instanceof ColorFile) {
            return (E) SelectorRealmProxy.copyOrUpdate(this, (SelectorRealmProxy.ColumnInfo) schema.getColumnInfo(ColorFile.class),
                    (ColorFile) object, update, new HashMap<>(), EnumSet.noneOf(ImportFlag.class));
        }
        List<Object> stored = objects.computeIfAbsent(object.getClass(), clazz -> new ArrayList<>());
        if (!stored.contains(object)) {
            stored.add(object);
        }
        return object;
    }

    public void insert(RealmModel object) {
        if (object instanceof ColorFile) {
            SelectorRealmProxy.insertOrUpdate(this, (ColorFile) object, new HashMap<>());
        } else {
            copy(object, false);
        }
    }
}
