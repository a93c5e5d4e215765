package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TableFieldQuery extends DescriptorQueryBase
{
    public final Table table;
    
    public TableFieldQuery(final Table table, final String s, final Set<RealmFieldType> set, final Set<RealmFieldType> set2) {
        super(s, set, set2);
        this.table = table;
    }
    
    @Override
    public void parseFieldPath(final List<String> c) {
        // Resolves each name in the path to a column index, following links from table to table.
        // For example, "owner.name" gives the link column here, then the name column in the linked
        // table.
        final long[] array = new long[c.size()];
        String s = null;
        String s2 = null;
        RealmFieldType realmFieldType = null;
    	Table table = this.table;
        for (int i = 0; i < array.length; ++i) {
            s = c.get(i);
            // A null or empty name comes from a leading period or from adjacent periods.
            if (s == null || s.length() <= 0) {
                throw new IllegalArgumentException("Invalid query: Field descriptor contains an empty field.  A field description may not begin with or contain adjacent periods ('.').");
            }
            s2 = table.b();
            final long columnIndex = table.a(s);
            // A negative index means the field is missing from the table reached so far, and the
            // message names that table.
            if (columnIndex < 0L) {
                throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in table '%s'.", s, s2));
            }
            realmFieldType = table.e(columnIndex);
            // every field but the last must be a link to the next table
            if (i < array.length - 1) {
                this.validateLink(s2, s, realmFieldType);
                table = table.f(columnIndex);
            }
            array[i] = columnIndex;
        }
        // Only the table name, field name and type of the last step are passed, with a zero-filled
        // second array of the same length.
        this.addFieldPath(s2, s, realmFieldType, array, new long[array.length]);
    }
}
