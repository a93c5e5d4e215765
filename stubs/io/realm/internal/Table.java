// Stand-in for Realm's io.realm.internal.Table (Realm's native core runs on Android only): one
// model class's rows, kept in memory, one cell per column of its OsObjectSchemaInfo. The "native
// pointer" of a table is its index in nativeTables.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

import unnamed.Row;

public class Table {
    public static final List<Table> nativeTables = new ArrayList<>();

    public final OsObjectSchemaInfo schema;
    public final List<Object[]> rows = new ArrayList<>();
    public final long nativePtr;

    public Table(OsObjectSchemaInfo schema) {
        this.schema = schema;
        synchronized (nativeTables) {
            nativePtr = nativeTables.size();
            nativeTables.add(this);
        }
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** The class name, as query messages give it. */
    public String b() {
        return schema.className;
    }

    /** The table's name. */
    public String d() {
        // This stub returns the bare class name, while a real Realm table's name for a model class
        // carries the "class_" prefix.
        return schema.className;
    }

    /** The index of the named column, -1 when there is none. */
    public long a(String columnName) {
        return schema.getColumnIndex(columnName);
    }

    public RealmFieldType e(long columnIndex) {
        return schema.types.get((int) columnIndex);
    }

    /** The table a link column points to: none of this schema's columns is a link. */
    public Table f(long columnIndex) {
        throw new IllegalArgumentException("Column " + columnIndex + " of '" + b() + "' is not a link");
    }

    /** The index of the first row whose integer column holds value, -1 when none does. */
    public long a(long columnIndex, long value) {
        for (int row = 0; row < rows.size(); row++) {
            Object cell = rows.get(row)[(int) columnIndex];
            if (cell instanceof Number && ((Number) cell).longValue() == value) {
                return row;
            }
        }
        return -1L;
    }

    public Row g(long rowIndex) {
        return new Row(this, rowIndex);
    }

    /** Sets a cell as a default value while an object is being built. */
    public void a(long columnIndex, long rowIndex, Object value, boolean isDefault) {
        set(columnIndex, rowIndex, value);
    }

    /** Sets a cell to null as a default value while an object is being built. */
    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        set(columnIndex, rowIndex, null);
    }

    public long addRow() {
        rows.add(new Object[schema.names.size()]);
        return rows.size() - 1;
    }

    public Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex)[(int) columnIndex];
    }

    public void set(long columnIndex, long rowIndex, Object value) {
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnIndex, long value) {
        return nativeTables.get((int) nativeTablePtr).a(columnIndex, value);
    }

    public static void nativeSetLong(long nativeTablePtr, long columnIndex, long rowIndex, long value, boolean isDefault) {
        nativeTables.get((int) nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        nativeTables.get((int) nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        nativeTables.get((int) nativeTablePtr).set(columnIndex, rowIndex, value);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        nativeTables.get((int) nativeTablePtr).set(columnIndex, rowIndex, null);
    }
}
