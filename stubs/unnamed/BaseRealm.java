// Stand-in for Realm's io.realm.BaseRealm (Realm's native core runs on Android only): what every
// Realm instance has, and the per-thread context a proxy is built from.
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class BaseRealm {
    /** Set by Realm.init: configurations place their files in its files folder. */
    public static Context applicationContext;

    /** Filled just before a proxy is constructed, so its initRealmProxy can bind it. */
    public static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    public final RealmConfiguration configuration;
    public final RealmSchema schema;
    public final long threadId = Thread.currentThread().getId();

    public BaseRealm(RealmConfiguration configuration, RealmSchema schema) {
        this.configuration = configuration;
        this.schema = schema;
    }

    public String getPath() {
        return configuration.path;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /** An instance, and the objects it hands out, serve only the thread that opened it. */
    public void checkIfValid() {
        // Checks the thread only: Realm's checkIfValid also throws once the instance is closed,
        // and this stub has no closed state.
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public static final class RealmObjectContext {
        public BaseRealm realm;
        public Row row;
        public ColumnInfoBase columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;

        public void set(BaseRealm realm, Row row, ColumnInfoBase columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        public void clear() {
            set(null, null, null, false, null);
        }

        public BaseRealm getRealm() {
            return realm;
        }

        public Row getRow() {
            return row;
        }

        public ColumnInfoBase getColumnInfo() {
            return columnInfo;
        }

        public boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        public List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}
