// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo (Realm's native core runs on Android
// only): one model class's properties in column order, built with the nested builder b.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {
    public final String className;
    public final List<String> names = new ArrayList<>();
    public final List<RealmFieldType> types = new ArrayList<>();
    public int primaryKeyIndex = -1;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }

    /** The largest column index; an object builder holds one more cell than this. */
    public long a() {
        return names.size() - 1;
    }

    /** The column index of a property, -1 when the class has none of that name. */
    public long getColumnIndex(String name) {
        return names.indexOf(name);
    }

    /** Builder: adds the properties in the order their columns get. */
    public static final class b {
        public final OsObjectSchemaInfo info;

        public b(String className, int propertyCount, int computedPropertyCount) {
            info = new OsObjectSchemaInfo(className);
        }

        public void a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            if (isPrimaryKey) {
                info.primaryKeyIndex = info.names.size();
            }
            info.names.add(name);
            info.types.add(type);
        }

        public OsObjectSchemaInfo a() {
            return info;
        }
    }
}
