// Stand-in for Realm's io.realm.RealmSchema (Realm's native core runs on Android only): the
// column info of the model that has a proxy in the project, ColorFile (SelectorRealmProxy).
package unnamed;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsSchemaInfo;

import java.util.Collections;

public class RealmSchema {
    public final OsSchemaInfo schemaInfo = new OsSchemaInfo(Collections.singletonList(SelectorRealmProxy.getSchemaInfo()));
    public ColumnInfoBase colorFileColumnInfo;

    public ColumnInfoBase getColumnInfo(Class<? extends RealmModel> clazz) {
        if (clazz != ColorFile.class) {
            throw new RealmException(clazz.getSimpleName() + " has no table: it is kept as plain objects");
        }
        if (colorFileColumnInfo == null) {
            colorFileColumnInfo = SelectorRealmProxy.createColumnInfo(schemaInfo);
        }
        return colorFileColumnInfo;
    }
}
