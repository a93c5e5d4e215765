// Stand-in for Realm's io.realm.internal.ColumnInfo (Realm's native core runs on Android only):
// the column indexes a proxy reads its fields from.
package unnamed;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfoBase {
    public ColumnInfoBase(int columnCount) {
    }

    /** The column index of the property internalName in the class's schema. */
    public long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        // Records nothing by javaName, unlike Realm's ColumnInfo, which keeps each column's
        // details under its Java field name.
        return objectSchemaInfo.getColumnIndex(internalName);
    }

    public abstract void copyColumnInfo(ColumnInfoBase src, ColumnInfoBase dst);
}
