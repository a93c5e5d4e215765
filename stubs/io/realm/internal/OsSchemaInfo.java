// Stand-in for Realm's io.realm.internal.OsSchemaInfo (Realm's native core runs on Android only):
// the schema of every class that has a table.
package io.realm.internal;

import java.util.Collection;

public class OsSchemaInfo {
    public final Collection<OsObjectSchemaInfo> objectSchemaInfos;

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        this.objectSchemaInfos = objectSchemaInfos;
    }

    /** The schema of the class of that name, null when there is none. */
    public OsObjectSchemaInfo a(String className) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            if (info.className.equals(className)) {
                return info;
            }
        }
        return null;
    }
}
