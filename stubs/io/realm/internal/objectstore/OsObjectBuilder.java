// Stand-in for Realm's io.realm.internal.objectstore.OsObjectBuilder (Realm's native core runs on
// Android only): collects one object's cells, then writes them as a new row (b) or over the row
// that has the same primary key (c).
package io.realm.internal.objectstore;

import io.realm.internal.Table;

import java.util.Set;

import unnamed.ImportFlag;
import unnamed.Row;

public class OsObjectBuilder {
    public final Table table;
    public final Object[] cells;

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
        this.cells = new Object[(int) maxColumnIndex + 1];
    }

    public void a(long columnIndex, Object value) {
        cells[(int) columnIndex] = value;
    }

    /** Creates the object as a new row. */
    public Row b() {
        long rowIndex = table.addRow();
        write(rowIndex);
        return table.g(rowIndex);
    }

    /** Updates the existing row with this primary key. */
    public void c() {
        int primaryKey = table.schema.primaryKeyIndex;
        write(table.a(primaryKey, ((Number) cells[primaryKey]).longValue()));
    }

    public void write(long rowIndex) {
        for (int column = 0; column < cells.length; column++) {
            table.set(column, rowIndex, cells[column]);
        }
    }
}
