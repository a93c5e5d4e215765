// Stand-in for Realm's io.realm.internal.fields.FieldDescriptor (Realm's native core runs on
// Android only): a query's dotted field path, which parseFieldPath resolves to column indexes.
package unnamed;

import io.realm.RealmFieldType;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class DescriptorQueryBase {
    public final List<String> fields;
    /** The types a field before the last may have, the links that are followed. */
    public final Set<RealmFieldType> linkTypes;
    /** The types the last field may have. */
    public final Set<RealmFieldType> finalTypes;
    public long[] columnIndices;

    public DescriptorQueryBase(String fieldDescription, Set<RealmFieldType> linkTypes, Set<RealmFieldType> finalTypes) {
        // No check of the path: Realm's FieldDescriptor throws for an empty path or one ending in
        // a period.
        this.fields = Arrays.asList(fieldDescription.split("\\.", -1));
        this.linkTypes = linkTypes;
        this.finalTypes = finalTypes;
    }

    public abstract void parseFieldPath(List<String> fields);

    /** The column index of each field of the path, resolved on the first call. */
    public long[] getColumnIndices() {
        if (columnIndices == null) {
            parseFieldPath(fields);
        }
        return columnIndices;
    }

    public void validateLink(String tableName, String fieldName, RealmFieldType type) {
        checkType(linkTypes, tableName, fieldName, type);
    }

    public void addFieldPath(String tableName, String fieldName, RealmFieldType type, long[] columnIndices, long[] tablePointers) {
        checkType(finalTypes, tableName, fieldName, type);
        this.columnIndices = columnIndices;
    }

    public static void checkType(Set<RealmFieldType> valid, String tableName, String fieldName, RealmFieldType type) {
        if (!valid.contains(type)) {
            throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' in table '%s' is of invalid type '%s'.", fieldName, tableName, type));
        }
    }
}
