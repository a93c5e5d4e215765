/*
 * Resolves a dotted field path, already split into names, against a chain of Realm tables,
 * starting at the given table. Each name is looked up as a column in the current table. Every name
 * except the last must be a link, checked by validateLink, and the walk then moves on to the
 * linked table. The column index of each step is collected, and together with the last table name,
 * field name and field type it is passed to addFieldPath.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TableFieldQuery extends DescriptorQueryBase
{
    public final Table table;
    
    public TableFieldQuery(final Table table, final String fieldDescription, final Set<RealmFieldType> linkTypes, final Set<RealmFieldType> finalTypes) {
        super(fieldDescription, linkTypes, finalTypes);
        this.table = table;
    }
    
    @Override
    public void parseFieldPath(final List<String> fields) {
        // One column index for each segment of the path.
        final long[] indices = new long[fields.size()];
        String fieldName = null;
        String tableName = null;
        RealmFieldType realmFieldType = null;
    	Table table = this.table;
        for (int i = 0; i < indices.length; ++i) {
            fieldName = fields.get(i);
            // An empty segment, such as the middle of "a..b", is rejected before any lookup.
            if (fieldName == null || fieldName.length() <= 0) {
                throw new IllegalArgumentException("Invalid query: Field descriptor contains an empty field.  A field description may not begin with or contain adjacent periods ('.').");
            }
            tableName = table.b();
            final long columnIndex = table.a(fieldName);
            // A negative index means the current table has no such column.
            if (columnIndex < 0L) {
                throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in table '%s'.", fieldName, tableName));
            }
            realmFieldType = table.e(columnIndex);
            // every field but the last must be a link to the next table
            if (i < indices.length - 1) {
                this.validateLink(tableName, fieldName, realmFieldType);
                table = table.f(columnIndex);
            }
            indices[i] = columnIndex;
        }
        // Example: for "owner.name", "owner" is validated as a link in the start table and "name"
        // is found in the linked table, giving indices [ownerColumn, nameColumn] and the linked
        // table's name.
        this.addFieldPath(tableName, fieldName, realmFieldType, indices, new long[indices.length]);
    }
}
