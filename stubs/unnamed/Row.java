// Stand-in for Realm's io.realm.internal.Row (Realm's native core runs on Android only): one row
// of a Table, read and written cell by cell.
package unnamed;

import io.realm.internal.Table;

public class Row {
    public final Table table;
    public final long index;

    public Row(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return index;
    }

    public long getLong(long columnIndex) {
        return ((Number) table.get(columnIndex, index)).longValue();
    }

    public void setLong(long columnIndex, long value) {
        table.set(columnIndex, index, value);
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) table.get(columnIndex, index);
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.set(columnIndex, index, value);
    }

    public String getString(long columnIndex) {
        return (String) table.get(columnIndex, index);
    }

    public void setString(long columnIndex, String value) {
        table.set(columnIndex, index, value);
    }

    /**
     * Stores null in any column, where Realm throws IllegalArgumentException when the column is
     * not nullable.
     */
    public void setNull(long columnIndex) {
        table.set(columnIndex, index, null);
    }
}
