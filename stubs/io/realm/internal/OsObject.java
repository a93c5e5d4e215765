// Stand-in for Realm's io.realm.internal.OsObject (Realm's native core runs on Android only).
package io.realm.internal;

public class OsObject {
    /** Adds a row holding only its primary key and returns the row's index. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        long rowIndex = table.addRow();
        table.set(primaryKeyColumnIndex, rowIndex, primaryKeyValue);
        return rowIndex;
    }
}
